// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.VastBeaconParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.UriErrorHandler;

/**
 * Reads an element whose text is a tracking or click address (ClickThrough, ClickTracking, CustomClick,
 * CompanionClickTracking, IconClickTracking); an empty one gives no beacon.
 */
public class VastBeaconParser implements XmlClassParser<VastBeacon> {

    @Override
    public ParseResult<VastBeacon> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        List<VastBeacon> beacons = new ArrayList<>(1);
        parser.parseString(uri -> {
            if (!uri.isEmpty()) {
                VastBeacon beacon = new VastBeacon();
                beacon.uri = uri;
                beacons.add(beacon);
            }
        }, new UriErrorHandler(errors));
        return new ParseResult<>(beacons.isEmpty() ? null : beacons.get(0), errors);
    }
}
