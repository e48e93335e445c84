// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.InLineParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.InLine;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.AdSystemConsumer;
import app.vast.elements.AdvertiserConsumer;
import app.vast.elements.UriErrorHandler;

/**
 * Reads an InLine ad: its AdSystem, Advertiser, AdTitle, Impression addresses and Creatives.
 */
public class InLineParser implements XmlClassParser<InLine> {

    @Override
    public ParseResult<InLine> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        InLine.Builder builder = new InLine.Builder();
        parser.parseTags(tag -> {
            if ("AdSystem".equalsIgnoreCase(tag)) {
                parser.parseClass("AdSystem", new AdSystemConsumer(builder, errors));
            } else if ("Advertiser".equalsIgnoreCase(tag)) {
                parser.parseClass("Advertiser", new AdvertiserConsumer(builder, errors));
            } else if ("AdTitle".equalsIgnoreCase(tag)) {
                parser.parseString(builder::setAdTitle,
                        e -> Helpers.addParseError("Unable to parse AdTitle value", e, "AdTitle", errors));
            } else if ("Impression".equalsIgnoreCase(tag)) {
                parser.parseString(builder::addImpression, new UriErrorHandler(errors));
            } else if ("Creatives".equalsIgnoreCase(tag)) {
                parser.parseClass("Creatives", (NonNullConsumer<ParseResult<List<Creative>>>) result -> {
                    builder.setCreatives(result.value);
                    Helpers.addAllIfNotNull(errors, errors, result.errors);
                });
            }
        }, e -> Helpers.addParseError("Unable to parse tags in InLine", e, "InLine", errors));
        return new ParseResult<>(builder.build(), errors);
    }
}
