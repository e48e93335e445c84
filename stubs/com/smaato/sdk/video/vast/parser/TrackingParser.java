// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.TrackingParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.UriErrorHandler;

/**
 * Reads a Tracking: its event and offset attributes and the beacon's address in its text; one with no address gives
 * no tracking.
 */
public class TrackingParser implements XmlClassParser<Tracking> {

    @Override
    public ParseResult<Tracking> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Tracking tracking = new Tracking();
        tracking.event = parser.attribute("event");
        tracking.offset = parser.attribute("offset");
        parser.parseString(url -> tracking.url = url, new UriErrorHandler(errors));
        return new ParseResult<>(tracking.url == null || tracking.url.isEmpty() ? null : tracking, errors);
    }
}
