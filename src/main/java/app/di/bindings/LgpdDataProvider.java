/*
 * Fetches the current LGPD data on each get(). It obtains the DiConstructor from the wrapped
 * provider, looks up SomaLgpdDataSource and returns its getSomaLgpdData() result.
 */
package app.di.bindings;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.lgpd.SomaLgpdDataSource;
import com.smaato.sdk.inject.Provider;

public final class LgpdDataProvider implements Provider {
    public final Provider diProvider;

    public LgpdDataProvider(Provider provider) {
        this.diProvider = provider;
    }

    @Override
    public final Object get() {
        return ((DiConstructor) this.diProvider.get()).get(SomaLgpdDataSource.class).getSomaLgpdData();
    }
}
