/*
 * Holds a tag name and an exception captured earlier. When given an error consumer, it wraps them
 * into one ParseError through ParseError.buildFrom and delivers it, so the report is built only
 * once a consumer is supplied.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

public final class ParseErrorNotifier implements Consumer {
    public final String tag;
    public final Exception exception;

    public ParseErrorNotifier(String str, Exception exc) {
        this.tag = str;
        this.exception = exc;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.tag;
        Exception exc = this.exception;
        Consumer consumer = (Consumer) obj;
        int i = RegistryXmlParser.a;
        consumer.accept(ParseError.buildFrom(str, exc));
    }
}
