/*
 * Builds a Handler on the main Looper each time it is invoked; ConsentDialogManager hands INSTANCE
 * over when creating mainHandler$delegate.
 */
package gdpr.controller;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }

    public MainHandlerProvider() {
        super(0);
    }
}
