/*
 * Builds a SmaatoBridgeImpl from a held SmaatoInstance and Config.
 */
package app.di.bindings;

import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoBridgeImpl;
import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.inject.Providers;

import java.util.Objects;

public final class SmaatoBridgeProvider implements Provider {
    public final Config config;
    public final SmaatoInstance instance;

    public SmaatoBridgeProvider(SmaatoInstance smaatoInstance, Config config) {
        this.instance = smaatoInstance;
        this.config = config;
    }

    @Override
    public final Object get() {
        SmaatoInstance smaatoInstance = this.instance;
        Config config = this.config;
        // The check fails fast here. Otherwise InstanceFieldProvider would dereference the null
        // instance only later, when field a is first read.
        Objects.requireNonNull(smaatoInstance);
        // Each get() builds a new bridge. It receives a null-safe provider of field a rather than
        // a snapshot of its current value.
        return new SmaatoBridgeImpl(Providers.nullSafe(new InstanceFieldProvider(smaatoInstance)), config);
    }
}
