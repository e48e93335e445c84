/*
 * A stateless shared consumer that calls any Whatever consumer with Whatever.INSTANCE, letting a
 * signal with no payload be sent.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

final public class WhateverForwarder implements Consumer<Consumer<Whatever>> {

    public static final WhateverForwarder INSTANCE = new WhateverForwarder();

    @Override
    public final void accept(Consumer<Whatever> consumer) {
        consumer.accept(Whatever.INSTANCE);
    }
}
