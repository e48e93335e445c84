/*
 * For ModuleData without an error whose config came from NETWORK, takes the "Etag" entry of the
 * response's providers map, logs it and stores it in EtagStorage, then sets "RESET_ETAG_KEY" to
 * false. Configs with errors or from other sources change nothing.
 */
package app.config.manager;

import com.dradario.custompromos.ConfigResponse;

import app.config.etag.EtagStorage;
import app.modules.pipe.ModuleData;

import z.v.c.k;

/**
 * Saves the ETag of configs received from the network.
 */
public final class EtagSaver<T> implements io.reactivex.functions.Consumer {

    public final ConfigManager manager;

    public EtagSaver(ConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Object item) {
        ModuleData t = (ModuleData) item;

        if (!t.hasError()) {
            ConfigResponse response = t.config;


            k.f(response, "response");
            ConfigResponse.Source source = response.source;

            if (source == ConfigResponse.Source.NETWORK) {

                String etag = response.providers.get("Etag");
                this.manager.appComponent.logger().debug("ConfigManager", "handling ETag : " + etag);


                ConfigManager configManager = this.manager;
                EtagStorage etagSaver = configManager.etagStorage;
                // The key suffix is the value returned by getLanguage(), so "en" gives the key
                // "ETAG_KEY/en".
                String userId = configManager.appComponent.deviceInfoProvider().getLanguage();

                // A missing "Etag" entry yields null, and putString with null removes the stored
                // key; each edit is applied separately and asynchronously.
                etagSaver.preferences().edit().putString(EtagStorage.etagKey(userId), etag).apply();
                etagSaver.preferences().edit().putBoolean("RESET_ETAG_KEY", false).apply();
            }

        }
    }

}
