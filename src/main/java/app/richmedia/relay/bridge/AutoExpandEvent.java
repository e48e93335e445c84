/*
 * Sends the key "AUTO_EXPAND" together with the stored string to the BiConsumer passed to accept;
 * any other argument type fails the cast.
 */
package app.richmedia.relay.bridge;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AutoExpandEvent implements Consumer {
    public final String value;

    public AutoExpandEvent(String str) {
        this.value = str;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        String str = this.value;
        ((BiConsumer) obj).accept("AUTO_EXPAND", str);
    }
}
