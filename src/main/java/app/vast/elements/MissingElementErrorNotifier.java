/*
 * Builds a deferred error report for a missing element. It stores the tag and element name, and
 * when given an error consumer it builds a ParseError from the tag and a
 * VastElementMissingException naming the element, then passes it on.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.exceptions.VastElementMissingException;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

public final class MissingElementErrorNotifier implements Consumer {
    public final String tag;
    public final String element;

    public MissingElementErrorNotifier(String str, String str2) {
        this.tag = str;
        this.element = str2;
    }

    @Override
    public final void accept(Object obj) {
        String str = this.tag;
        String str2 = this.element;
        Consumer consumer = (Consumer) obj;
        int i = RegistryXmlParser.a;
        // Nothing is built until accept runs, so the report goes to whatever consumer is supplied
        // at call time.
        consumer.accept(ParseError.buildFrom(str, new VastElementMissingException(str2)));
    }
}
