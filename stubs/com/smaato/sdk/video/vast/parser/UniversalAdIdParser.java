// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.UniversalAdIdParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.UniversalAdId;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;

/**
 * Reads a creative's UniversalAdId: the idRegistry attribute and the id in its text.
 */
public class UniversalAdIdParser implements XmlClassParser<UniversalAdId> {

    @Override
    public ParseResult<UniversalAdId> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        UniversalAdId universalAdId = new UniversalAdId();
        universalAdId.idRegistry = parser.attribute("idRegistry");
        parser.parseString(value -> universalAdId.idValue = value,
                e -> Helpers.addParseError("Unable to parse UniversalAdId value", e, "UniversalAdId", errors));
        return new ParseResult<>(universalAdId, errors);
    }
}
