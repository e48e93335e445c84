/*
 * Resolves a DataCollector lazily: each get() first obtains a DiConstructor from the wrapped
 * provider, then asks it for DataCollector. Anything other than a DiConstructor fails the cast.
 */
package app.di.bindings;

import com.smaato.sdk.core.datacollector.DataCollector;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.inject.Provider;

public final class DataCollectorProvider implements Provider {
    public final Provider diProvider;

    public DataCollectorProvider(Provider provider) {
        this.diProvider = provider;
    }

    @Override
    public final Object get() {
        return (DataCollector) ((DiConstructor) this.diProvider.get()).get(DataCollector.class);
    }
}
