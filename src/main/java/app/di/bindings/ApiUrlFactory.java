/*
 * Supplies the API server address to the container, choosing between the India and the default
 * build-time URL by a flag fixed at construction.
 */
package app.di.bindings;

import app.api.SmaatoServerSetting;
import com.smaato.sdk.core.BuildConfig;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class ApiUrlFactory implements ClassFactory {
    public final boolean indiaApi;

    public ApiUrlFactory(boolean indiaApi) {
        this.indiaApi = indiaApi;
    }

    /**
     * The chosen URL is passed through SmaatoServerSetting.address, so true gives
     * SOMA_API_URL_INDIA and false gives SOMA_API_URL.
     */
    @Override
    public final Object get(DiConstructor diConstructor) {
        return SmaatoServerSetting.address(this.indiaApi ? BuildConfig.SOMA_API_URL_INDIA : BuildConfig.SOMA_API_URL);
    }
}
