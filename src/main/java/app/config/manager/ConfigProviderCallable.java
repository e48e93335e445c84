/*
 * Returns manager.appComponent as read when call() runs, not when the callable is built, so
 * deferred callers see its current value.
 */
package app.config.manager;

import java.util.concurrent.Callable;

public final class ConfigProviderCallable<V> implements Callable {

    public final ConfigManager manager;

    public ConfigProviderCallable(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public Object call() {

        return this.manager.appComponent;
    }
}
