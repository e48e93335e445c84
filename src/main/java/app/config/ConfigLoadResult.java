/*
 * Immutable value that pairs a loaded-and-parsed flag with the ConfigResponse.Source of the
 * config, with equals, hashCode and toString written by hand over both fields.
 */
package app.config;

import com.dradario.custompromos.ConfigResponse;

import z.v.c.k;

/**
 * Represents result of config loading process.
 */
public final class ConfigLoadResult {

    public final boolean wasConfigLoadedAndParsed;

    public final ConfigResponse.Source configSource;

    public ConfigLoadResult(boolean wasConfigLoadedAndParsed,
                            ConfigResponse.Source configSource) {

        k.g(configSource, "configSource");

        this.wasConfigLoadedAndParsed = wasConfigLoadedAndParsed;
        this.configSource = configSource;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a
        // ConfigLoadResult with the same flag and with sources that k.c accepts, else the result
        // is false.
        if (this != other) {
            if (other instanceof ConfigLoadResult) {
                ConfigLoadResult result = (ConfigLoadResult) other;
                if (this.wasConfigLoadedAndParsed == result.wasConfigLoadedAndParsed && k.c(this.configSource, result.configSource)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The flag becomes 1 or 0 and is multiplied by 31 before the source hash is added, e.g.
        // true with a source hash of 5 gives 36, and false gives 5.
        int loaded = this.wasConfigLoadedAndParsed ? 1 : 0;
        int result = loaded * 31;
        ConfigResponse.Source source = this.configSource;
        return result + (source != null ? source.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ConfigLoadResult(wasConfigLoadedAndParsed=" + wasConfigLoadedAndParsed
                + ", configSource=" + configSource + ")";
    }
}
