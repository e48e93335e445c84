/*
 * Holds one string and passes it to any string consumer it is given, turning a stored value into a
 * callback argument.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.fi.Consumer;

final public class StringForwarder implements Consumer<Consumer<String>> {

    public final String value;

    public StringForwarder(String value) {
        this.value = value;
    }

    @Override
    public final void accept(Consumer<String> consumer) {
        consumer.accept(value);
    }
}
