/*
 * Returns field a of the held SmaatoInstance, read at call time so that later changes show up.
 * SmaatoBridgeProvider wraps it with Providers.nullSafe.
 */
package app.di.bindings;

import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.inject.Provider;

public final class InstanceFieldProvider implements Provider {
    public final SmaatoInstance instance;

    public InstanceFieldProvider(SmaatoInstance smaatoInstance) {
        this.instance = smaatoInstance;
    }

    @Override
    public final Object get() {
        return this.instance.a;
    }
}
