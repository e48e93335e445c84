/*
 * Discards every parse error it receives. It holds no state, so the single shared INSTANCE can
 * serve any caller that must supply an error callback.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

public final class ParseErrorNoopConsumer implements Consumer<ParseError> {

    public static final ParseErrorNoopConsumer INSTANCE = new ParseErrorNoopConsumer();

    @Override
    public void accept(ParseError parseError) {
        // The parse error is ignored.
    }
}
