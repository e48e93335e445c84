/*
 * Returns a new BaseWebChromeClient on each get call and needs no dependencies. WebClientRegistrar
 * registers it for the BaseWebChromeClient type.
 */
package app.webview;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebChromeClient;

public final class WebChromeClientFactory implements ClassFactory<BaseWebChromeClient> {

    public static final WebChromeClientFactory instance = new WebChromeClientFactory();

    @Override
    public BaseWebChromeClient get(DiConstructor constructor) {
        return new BaseWebChromeClient();
    }
}
