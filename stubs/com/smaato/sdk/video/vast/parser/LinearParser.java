// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.LinearParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.DurationErrorHandler;
import app.vast.elements.LinearTrackingEventsHandler;

/**
 * Reads a Linear creative: its Duration, MediaFiles and TrackingEvents.
 */
public class LinearParser implements XmlClassParser<Linear> {

    @Override
    public ParseResult<Linear> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Linear.Builder builder = new Linear.Builder();
        parser.parseTags(tag -> {
            if ("Duration".equalsIgnoreCase(tag)) {
                parser.parseString(builder::setDuration, new DurationErrorHandler(errors));
            } else if ("MediaFiles".equalsIgnoreCase(tag)) {
                parser.parseClass("MediaFiles", (NonNullConsumer<ParseResult<List<MediaFile>>>) result -> {
                    builder.setMediaFiles(result.value);
                    Helpers.addAllIfNotNull(errors, errors, result.errors);
                });
            } else if ("TrackingEvents".equalsIgnoreCase(tag)) {
                parser.parseClass("TrackingEvents", new LinearTrackingEventsHandler(builder, errors));
            }
        }, e -> Helpers.addParseError("Unable to parse tags in Linear", e, "Linear", errors));
        return new ParseResult<>(builder.build(), errors);
    }
}
