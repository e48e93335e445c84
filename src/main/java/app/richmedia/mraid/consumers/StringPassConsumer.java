/*
 * Passes a stored string to each consumer handed to accept; the field is final, so the value set
 * at construction never changes.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.fi.Consumer;

final public class StringPassConsumer implements Consumer<Consumer<String>> {

    public final String value;

    public StringPassConsumer(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Consumer<String> consumer) {
        consumer.accept(value);
    }
}
