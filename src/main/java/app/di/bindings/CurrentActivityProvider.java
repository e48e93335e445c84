/*
 * On each get(), returns whatever activity ActivityProvider reports as current at that moment. The
 * result is looked up fresh each time and never cached.
 */
package app.di.bindings;

import com.smaato.sdk.core.lifecycle.ActivityProvider;
import com.smaato.sdk.inject.Provider;

public final class CurrentActivityProvider implements Provider {
    public static final CurrentActivityProvider INSTANCE = new CurrentActivityProvider();

    @Override
    public final Object get() {
        return ActivityProvider.get().getCurrentActivity();
    }
}
