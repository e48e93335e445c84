package app.config;

import com.dradario.custompromos.ConfigResponse;

/**
 * An interface for receiving notification when a config is loaded.
 * See {@link ConfigLoader}
 */
public interface ConfigLoadListener {

    /**
     * Configuration has been successfully loaded
     *
     * @param response loaded response
     */
    void onSuccess(ConfigResponse response);

    /**
     * Loading of config has failed
     */
    void onFailure();

}
