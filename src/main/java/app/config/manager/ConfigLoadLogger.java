/*
 * Logs each ConfigLoadResult at debug level through the manager's component logger, e.g. "load
 * onNext : ConfigLoadResult(wasConfigLoadedAndParsed=true, configSource=NETWORK)".
 */
package app.config.manager;

import app.config.ConfigLoadResult;

public final class ConfigLoadLogger<T> implements io.reactivex.functions.Consumer {

    public final ConfigManager manager;

    public ConfigLoadLogger(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object item) {
        ConfigLoadResult it = (ConfigLoadResult) item;
        this.manager.appComponent.logger().debug("ConfigManager", "load onNext : " + it);
    }
}
