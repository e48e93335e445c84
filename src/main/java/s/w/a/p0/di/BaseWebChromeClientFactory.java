/*
 * Builds a fresh BaseWebChromeClient on each call and ignores the constructor; WebClientRegistrar
 * registers it under the video module's DI name.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class BaseWebChromeClientFactory implements ClassFactory {

    public static final BaseWebChromeClientFactory INSTANCE =
            new BaseWebChromeClientFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new BaseWebChromeClient();
    }
}
