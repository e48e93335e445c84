// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.XmlClassParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

/**
 * Reads one VAST element, at whose start tag the parser stands, into its model, with the errors met on the way.
 */
public interface XmlClassParser<T> {
    ParseResult<T> parse(RegistryXmlParser parser);
}
