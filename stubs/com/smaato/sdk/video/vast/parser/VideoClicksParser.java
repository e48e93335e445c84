// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.VideoClicksParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.VideoClicksChildHandler;
import app.vast.elements.VideoClicksErrorHandler;

/**
 * Reads a linear ad's VideoClicks: its click-through, click trackings and custom clicks (VideoClicksChildHandler
 * picks each child).
 */
public class VideoClicksParser implements XmlClassParser<VideoClicks> {

    @Override
    public ParseResult<VideoClicks> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        List<VastBeacon> clickTrackings = new ArrayList<>();
        List<VastBeacon> customClicks = new ArrayList<>();
        VideoClicks.Builder builder = new VideoClicks.Builder();
        parser.parseTags(new VideoClicksChildHandler(parser, builder, errors, clickTrackings, customClicks),
                new VideoClicksErrorHandler(errors));
        builder.setClicks(clickTrackings, customClicks);
        return new ParseResult<>(builder.build(), errors);
    }
}
