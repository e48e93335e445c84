/*
 * Zero-argument function that, on each invoke, opens the application's shared preferences file for
 * the cross-app id in private mode.
 */
package app.id;

import android.app.Application;

import kotlin.jvm.internal.Lambda;

public final class PreferencesProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    public final Application application;

    public PreferencesProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        return this.application.getSharedPreferences("DradarioIdLocalStorage", 0);
    }
}
