/*
 * Yields the API server address on demand, choosing the India or default build-time URL from the
 * held instance's flag p.
 */
package app.di.bindings;

import app.api.SmaatoServerSetting;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.core.SmaatoInstance;
import com.smaato.sdk.inject.Provider;

public final class ApiUrlProvider implements Provider {
    public final SmaatoInstance instance;

    public ApiUrlProvider(SmaatoInstance smaatoInstance) {
        this.instance = smaatoInstance;
    }

    /**
     * The flag is read again on each get(), so a later change to p changes the next address
     * returned.
     */
    @Override
    public final Object get() {
        return SmaatoServerSetting.address(this.instance.p ? BuildConfig.SOMA_API_URL_INDIA : BuildConfig.SOMA_API_URL);
    }
}
