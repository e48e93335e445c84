/*
 * Zero-argument function singleton that returns the text Unknown event type; the page tracker
 * reads its instance when rejecting an event.
 */
package app.analytics.event.boardingpass;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnknownEventMessage extends Lambda implements Function0 {
    public static final UnknownEventMessage instance;

    @Override
    public Object invoke() {
        return "Unknown event type";
    }

    static {
        UnknownEventMessage message = new UnknownEventMessage();
        instance = message;
    }

    public UnknownEventMessage() {
        super(0);
    }
}
