// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.IconClicksParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.IconClicksChildHandler;
import app.vast.elements.IconClicksErrorHandler;

/**
 * Reads an icon's IconClicks: its click-through and click trackings (IconClicksChildHandler picks each child).
 */
public class IconClicksParser implements XmlClassParser<IconClicks> {

    @Override
    public ParseResult<IconClicks> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        List<VastBeacon> clickTrackings = new ArrayList<>();
        IconClicks.Builder builder = new IconClicks.Builder();
        parser.parseTags(new IconClicksChildHandler(parser, builder, errors, clickTrackings), new IconClicksErrorHandler(errors));
        return new ParseResult<>(builder.setIconClickTrackings(clickTrackings).build(), errors);
    }
}
