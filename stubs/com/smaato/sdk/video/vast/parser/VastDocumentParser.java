// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.VastDocumentParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastDocument;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.ErrorOrAdTagConsumer;

/**
 * Reads a VAST document's root: its version, its Error addresses and its ads (ErrorOrAdTagConsumer picks each child).
 */
public class VastDocumentParser implements XmlClassParser<VastDocument> {

    @Override
    public ParseResult<VastDocument> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        VastDocument document = new VastDocument();
        document.version = parser.attribute("version");
        parser.parseTags(new ErrorOrAdTagConsumer(parser, document.errors, errors, document.ads),
                e -> Helpers.addParseError("Unable to parse tags in VAST", e, "VAST", errors));
        return new ParseResult<>(document, errors);
    }
}
