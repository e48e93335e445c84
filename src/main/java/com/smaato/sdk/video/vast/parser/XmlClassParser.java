package com.smaato.sdk.video.vast.parser;

/**
 * Reads one VAST element, at whose start tag the parser stands, into its model, with the errors met on the way.
 */
public interface XmlClassParser<T> {
    ParseResult<T> parse(RegistryXmlParser parser);
}
