/*
 * Passes a Whatever value chosen at construction to each consumer it is handed, unlike the
 * singleton forwarders, which send Whatever.INSTANCE.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

final public class WhateverPassConsumer implements Consumer<Consumer<Whatever>> {

    public final Whatever whatever;

    public WhateverPassConsumer(Whatever whatever) {
        this.whatever = whatever;
    }

    @Override
    public final void accept(Consumer<Whatever> consumer) {
        consumer.accept(whatever);
    }
}
