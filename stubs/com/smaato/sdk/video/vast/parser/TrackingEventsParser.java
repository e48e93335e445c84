// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.TrackingEventsParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.ParseResultCollector;

/**
 * Reads TrackingEvents: the Tracking elements in it, in order.
 */
public class TrackingEventsParser implements XmlClassParser<List<Tracking>> {

    @Override
    public ParseResult<List<Tracking>> parse(RegistryXmlParser parser) {
        List<Tracking> trackings = new ArrayList<>();
        List<ParseError> errors = new ArrayList<>();
        parser.parseTags(tag -> {
            if ("Tracking".equalsIgnoreCase(tag)) {
                parser.parseClass("Tracking", new ParseResultCollector(trackings, errors));
            }
        }, e -> Helpers.addParseError("Unable to parse tags in TrackingEvents", e, "TrackingEvents", errors));
        return new ParseResult<>(trackings, errors);
    }
}
