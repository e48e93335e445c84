// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.CompanionAdsParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Companion;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.CompanionAdsErrorHandler;
import app.vast.elements.ParseResultForwarder;

/**
 * Reads CompanionAds: the Companion elements in it, in order.
 */
public class CompanionAdsParser implements XmlClassParser<List<Companion>> {
    public static int a;

    @Override
    public ParseResult<List<Companion>> parse(RegistryXmlParser parser) {
        List<Companion> companions = new ArrayList<>();
        List<ParseError> errors = new ArrayList<>();
        parser.parseTags(tag -> {
            if ("Companion".equalsIgnoreCase(tag)) {
                parser.parseClass("Companion", new ParseResultForwarder(companions, errors));
            }
        }, new CompanionAdsErrorHandler(errors));
        return new ParseResult<>(companions, errors);
    }
}
