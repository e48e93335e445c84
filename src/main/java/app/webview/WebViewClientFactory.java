/*
 * Returns a new BaseWebViewClient on each get call and needs no dependencies. WebClientRegistrar
 * registers it for the BaseWebViewClient type.
 */
package app.webview;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebViewClientFactory implements ClassFactory<BaseWebViewClient> {

    public static final WebViewClientFactory instance = new WebViewClientFactory();

    @Override
    public BaseWebViewClient get(DiConstructor constructor) {
        return new BaseWebViewClient();
    }
}
