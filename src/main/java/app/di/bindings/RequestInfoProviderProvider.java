/*
 * Resolves RequestInfoProvider lazily: each get() takes a DiConstructor from the wrapped provider
 * and looks the type up there. Nothing is resolved until the first call.
 */
package app.di.bindings;

import com.smaato.sdk.core.ad.RequestInfoProvider;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.inject.Provider;

public final class RequestInfoProviderProvider implements Provider {
    public final Provider diProvider;

    public RequestInfoProviderProvider(Provider provider) {
        this.diProvider = provider;
    }

    @Override
    public final Object get() {
        return (RequestInfoProvider) ((DiConstructor) this.diProvider.get()).get(RequestInfoProvider.class);
    }
}
