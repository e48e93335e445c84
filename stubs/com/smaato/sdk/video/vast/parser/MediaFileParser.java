// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.MediaFileParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

import app.vast.elements.UrlErrorConsumer;

/**
 * Reads a MediaFile: its type and delivery attributes and the video's address in its text; one with no address gives
 * no media file.
 */
public class MediaFileParser implements XmlClassParser<MediaFile> {
    public static int a;

    @Override
    public ParseResult<MediaFile> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        MediaFile mediaFile = new MediaFile();
        mediaFile.type = parser.attribute("type");
        mediaFile.delivery = parser.attribute("delivery");
        parser.parseString(url -> mediaFile.url = url, new UrlErrorConsumer(errors));
        return new ParseResult<>(mediaFile.url == null || mediaFile.url.isEmpty() ? null : mediaFile, errors);
    }
}
