// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.CreativesParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Creative;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.ParseResultListConsumer;

/**
 * Reads Creatives: the Creative elements in it, in order.
 */
public class CreativesParser implements XmlClassParser<List<Creative>> {

    @Override
    public ParseResult<List<Creative>> parse(RegistryXmlParser parser) {
        List<Creative> creatives = new ArrayList<>();
        List<ParseError> errors = new ArrayList<>();
        parser.parseTags(tag -> {
            if ("Creative".equalsIgnoreCase(tag)) {
                parser.parseClass("Creative", new ParseResultListConsumer(creatives, errors));
            }
        }, e -> Helpers.addParseError("Unable to parse tags in Creatives", e, "Creatives", errors));
        return new ParseResult<>(creatives, errors);
    }
}
