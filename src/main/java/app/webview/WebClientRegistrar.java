/*
 * Registers the two web client factories with a DiRegistry. BaseWebViewClient and
 * BaseWebChromeClient each map to their own stateless singleton factory, which creates a new
 * client on each get.
 */
package app.webview;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class WebClientRegistrar implements Consumer<DiRegistry> {

    public static final WebClientRegistrar instance = new WebClientRegistrar();

    @Override
    public void accept(DiRegistry registry) {
        registry.registerFactory(
                BaseWebViewClient.class, WebViewClientFactory.instance);
        registry.registerFactory(
                BaseWebChromeClient.class, WebChromeClientFactory.instance);
    }
}
