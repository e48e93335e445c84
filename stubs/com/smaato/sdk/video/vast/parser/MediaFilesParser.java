// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.MediaFilesParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.MediaFile;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.MediaFileErrorIgnoringConsumer;

/**
 * Reads MediaFiles: the MediaFile elements in it, in order; a media file that can't be read is left out and its
 * errors are dropped (MediaFileErrorIgnoringConsumer).
 */
public class MediaFilesParser implements XmlClassParser<List<MediaFile>> {

    @Override
    public ParseResult<List<MediaFile>> parse(RegistryXmlParser parser) {
        List<MediaFile> mediaFiles = new ArrayList<>();
        List<ParseError> errors = new ArrayList<>();
        parser.parseTags(tag -> {
            if ("MediaFile".equalsIgnoreCase(tag)) {
                parser.parseClass("MediaFile", (NonNullConsumer<ParseResult<MediaFile>>) result -> {
                    if (result.value != null) {
                        mediaFiles.add(result.value);
                    }
                    result.errors.forEach(MediaFileErrorIgnoringConsumer.INSTANCE::accept);
                });
            }
        }, e -> Helpers.addParseError("Unable to parse tags in MediaFiles", e, "MediaFiles", errors));
        return new ParseResult<>(mediaFiles, errors);
    }
}
