package app.config;

import com.dradario.custompromos.ConfigResponse;

/**
 * Abstract class dealing with loading of config files.
 */
public abstract class ConfigLoader {

    /**
     * These fields are public and mutable, so anyone holding the loader can change the url and
     * etag between loads.
     */
    public String url;
    public String etag;
    /** The client's name and version, sent with each request. */
    public String id;
    public String version;

    public abstract ConfigResponse getRemoteConfig();

    public abstract ConfigResponse getCachedConfig();

    public abstract long getTimestamp();

    public abstract void load(String url, long timestamp, ConfigLoadListener configLoadListener);

    public abstract String getSourceName();

}
