// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.AdvertiserParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Advertiser;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.AdvertiserNameErrorConsumer;

/**
 * Reads an Advertiser's name; an empty one gives no advertiser.
 */
public class AdvertiserParser implements XmlClassParser<Advertiser> {

    @Override
    public ParseResult<Advertiser> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Advertiser advertiser = new Advertiser();
        parser.parseString(name -> advertiser.name = name, new AdvertiserNameErrorConsumer(errors));
        return new ParseResult<>(advertiser.name == null || advertiser.name.isEmpty() ? null : advertiser, errors);
    }
}
