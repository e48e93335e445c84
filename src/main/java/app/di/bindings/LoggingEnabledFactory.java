/*
 * Supplies a boolean fixed at construction, boxed as Boolean. DependencyRegistrar binds it under
 * the name "name_is_logging_enabled".
 */
package app.di.bindings;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class LoggingEnabledFactory implements ClassFactory {
    public final boolean enabled;

    public LoggingEnabledFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return Boolean.valueOf(this.enabled);
    }
}
