// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.WrapperParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.CreativesConsumer;
import app.vast.elements.UriErrorHandler;
import app.vast.elements.WrapperTagErrorConsumer;

/**
 * Reads a Wrapper: the address of the VAST document it points at (VASTAdTagURI) and its Creatives.
 */
public class WrapperParser implements XmlClassParser<Wrapper> {

    @Override
    public ParseResult<Wrapper> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        Wrapper.Builder builder = new Wrapper.Builder();
        parser.parseTags(tag -> {
            if ("VASTAdTagURI".equalsIgnoreCase(tag)) {
                parser.parseString(builder::setVastAdTagUri, new UriErrorHandler(errors));
            } else if ("Creatives".equalsIgnoreCase(tag)) {
                parser.parseClass("Creatives", new CreativesConsumer(builder, errors));
            }
        }, new WrapperTagErrorConsumer(errors));
        return new ParseResult<>(builder.build(), errors);
    }
}
