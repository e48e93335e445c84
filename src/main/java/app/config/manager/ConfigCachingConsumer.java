/*
 * Runs once per ModuleData item. It logs the source of the item's ConfigResponse, and for NETWORK
 * configs only it also logs the JSON and stores the whole ConfigResponse in the app component's
 * object cache under the manager's defaultConfigAssetFilePath. Items that are not ModuleData fail
 * the cast in accept.
 */
package app.config.manager;

import com.dradario.custompromos.ConfigResponse;

import app.logging.Logger2;
import app.modules.pipe.ModuleData;

import z.v.c.k;

/**
 * Logs received configs and caches those loaded from the network.
 */
public final class ConfigCachingConsumer<T> implements io.reactivex.functions.Consumer {

    public final ConfigManager manager;

    public final Logger2 logger;

    public ConfigCachingConsumer(ConfigManager config, Logger2 log) {
        this.manager = config;
        this.logger = log;
    }

    @Override
    public void accept(Object item) {
        ModuleData t = (ModuleData) item;
        ConfigResponse response = t.config;

        k.f(response, "moduleData.response");
        ConfigResponse.Source source = response.source;

        this.logger.verbose("ConfigManager", "Config received and parsed. Source: " + source);

        // Configs from any other source are only logged and are never written back to the cache.
        if (source == ConfigResponse.Source.NETWORK) {
            Logger2 log = this.logger;
            ModuleData moduleData = t;
            k.f(moduleData, "moduleData");
            log.verbose("ConfigManager", "Caching remote config. Json: " + moduleData.config.json);
            this.manager.appComponent.objectCache().put(this.manager.defaultConfigAssetFilePath, t.config);
        }

    }
}
