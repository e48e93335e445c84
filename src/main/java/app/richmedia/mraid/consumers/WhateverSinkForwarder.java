/*
 * A single shared instance that invokes any Whatever consumer with Whatever.INSTANCE; it holds no
 * state, so one INSTANCE serves every caller.
 */
package app.richmedia.mraid.consumers;

import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;

final public class WhateverSinkForwarder implements Consumer<Consumer<Whatever>> {

    public static final WhateverSinkForwarder INSTANCE = new WhateverSinkForwarder();

    @Override
    public final void accept(Consumer<Whatever> consumer) {
        consumer.accept(Whatever.INSTANCE);
    }
}
