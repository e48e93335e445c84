// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.CreativeParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.CreativeTagConsumer;

/**
 * Reads a Creative: its id, UniversalAdId, CompanionAds and Linear (CreativeTagConsumer picks each child).
 */
public class CreativeParser implements XmlClassParser<Creative> {

    @Override
    public ParseResult<Creative> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Creative.Builder builder = new Creative.Builder();
        builder.setId(parser.attribute("id"));
        parser.parseTags(new CreativeTagConsumer(parser, builder, errors),
                e -> Helpers.addParseError("Unable to parse tags in Creative", e, "Creative", errors));
        return new ParseResult<>(builder.build(), errors);
    }
}
