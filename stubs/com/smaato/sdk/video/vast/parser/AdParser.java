// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.AdParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;

/**
 * Reads an Ad: its id and sequence, and the InLine or Wrapper in it; an Ad with neither gives no ad.
 */
public class AdParser implements XmlClassParser<Ad> {

    @Override
    public ParseResult<Ad> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Ad ad = new Ad();
        ad.id = parser.attribute("id");
        ad.sequence = parser.attribute("sequence");
        parser.parseTags(tag -> {
            if ("InLine".equalsIgnoreCase(tag)) {
                parser.parseClass("InLine", (NonNullConsumer<ParseResult<InLine>>) result -> {
                    ad.inLine = result.value;
                    Helpers.addAllIfNotNull(errors, errors, result.errors);
                });
            } else if ("Wrapper".equalsIgnoreCase(tag)) {
                parser.parseClass("Wrapper", (NonNullConsumer<ParseResult<Wrapper>>) result -> {
                    ad.wrapper = result.value;
                    Helpers.addAllIfNotNull(errors, errors, result.errors);
                });
            }
        }, e -> Helpers.addParseError("Unable to parse tags in Ad", e, "Ad", errors));
        return new ParseResult<>(ad.inLine == null && ad.wrapper == null ? null : ad, errors);
    }
}
