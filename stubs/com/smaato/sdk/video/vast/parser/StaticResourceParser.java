// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.StaticResourceParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.StaticResource;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.CreativeTypeParseFunction;
import app.vast.elements.UriErrorHandler;

/**
 * Reads a StaticResource: its creativeType attribute and its address; without a known type or an address there is
 * no resource, only the error.
 */
public class StaticResourceParser implements XmlClassParser<StaticResource> {
    public static int a;

    @Override
    public ParseResult<StaticResource> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        StaticResource.CreativeType creativeType = null;
        try {
            creativeType = (StaticResource.CreativeType) CreativeTypeParseFunction.INSTANCE.apply(parser.attribute("creativeType"));
        } catch (RuntimeException e) {
            errors.add(ParseError.buildFrom("creativeType", e));
        }
        List<String> uris = new ArrayList<>(1);
        parser.parseString(uris::add, new UriErrorHandler(errors));
        if (creativeType == null || uris.isEmpty() || uris.get(0).isEmpty()) {
            return new ParseResult<>(null, errors);
        }
        return new ParseResult<>(new StaticResource(uris.get(0), creativeType), errors);
    }
}
