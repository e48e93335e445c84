package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;

/**
 * Shared stateless sink for parse errors. Nothing is recorded, so these errors never reach any
 * error list.
 */
public final class ParseErrorIgnoringConsumer implements Consumer<ParseError> {

    public static final ParseErrorIgnoringConsumer INSTANCE = new ParseErrorIgnoringConsumer();

    @Override
    public void accept(ParseError parseError) {
        // The parse error is ignored; reading the static field makes sure MediaFileParser is initialized.
        int mediaFileParserInit = MediaFileParser.a;
    }
}
