package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;

/**
 * Shared stateless sink that drops media file parse errors, so none reach any error list.
 */
public final class MediaFileErrorIgnoringConsumer implements Consumer<ParseError> {

    public static final MediaFileErrorIgnoringConsumer INSTANCE = new MediaFileErrorIgnoringConsumer();

    @Override
    public void accept(ParseError parseError) {
        // The parse error is ignored; reading the static field makes sure MediaFileParser is initialized.
        int mediaFileParserInit = MediaFileParser.a;
    }
}
