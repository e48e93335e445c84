// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.AdSystemParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;

/**
 * Reads an AdSystem: the ad server's name in its text and its version attribute.
 */
public class AdSystemParser implements XmlClassParser<AdSystem> {

    @Override
    public ParseResult<AdSystem> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        AdSystem adSystem = new AdSystem();
        adSystem.version = parser.attribute("version");
        parser.parseString(name -> adSystem.name = name,
                e -> Helpers.addParseError("Unable to parse AdSystem value", e, "AdSystem", errors));
        return new ParseResult<>(adSystem, errors);
    }
}
