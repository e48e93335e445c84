/*
 * Holds two strings and passes them together to any BiConsumer that takes two strings.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

final public class StringPairConsumer implements Consumer<BiConsumer<String, String>> {

    public final String domain;
    public final String sanitized;

    public StringPairConsumer(String domain, String sanitized) {
        this.domain = domain;
        this.sanitized = sanitized;
    }

    @Override
    public void accept(BiConsumer<String, String> contentBiConsumer) {
        // domain goes first and sanitized second, so the receiving BiConsumer must expect that
        // order.
        contentBiConsumer.accept(domain, sanitized);
    }
}
