/*
 * Shared one-argument function that accepts a SupportMailParams, rejects null through
 * checkNotNullParameter and otherwise only returns Unit. DeviceInfoTask uses it as its default
 * callback.
 */
package app.mail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoopCallback extends Lambda implements Function1 {
    public static final NoopCallback INSTANCE = new NoopCallback();

    public NoopCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        SupportMailParams params = (SupportMailParams) o;
        Intrinsics.checkNotNullParameter(params, "it");
        return Unit.INSTANCE;

    }
}
