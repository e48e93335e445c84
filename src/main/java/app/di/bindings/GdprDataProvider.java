/*
 * Fetches the current GDPR data on each get(). It obtains the DiConstructor from the wrapped
 * provider, looks up SomaGdprDataSource and returns its getSomaGdprData() result.
 */
package app.di.bindings;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.gdpr.SomaGdprDataSource;
import com.smaato.sdk.inject.Provider;

public final class GdprDataProvider implements Provider {
    public final Provider diProvider;

    public GdprDataProvider(Provider provider) {
        this.diProvider = provider;
    }

    @Override
    public final Object get() {
        return ((DiConstructor) this.diProvider.get()).get(SomaGdprDataSource.class).getSomaGdprData();
    }
}
