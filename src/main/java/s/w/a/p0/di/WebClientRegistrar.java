/*
 * Registers the web components of the video module: a security policy by type only, and web view
 * and chrome clients under the module's DI name.
 */
package s.w.a.p0.di;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebChromeClient;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.browser.VastWebComponentSecurityPolicy;

public final class WebClientRegistrar implements Consumer {

    public final VideoModuleInterface module;

    public WebClientRegistrar(VideoModuleInterface module) {
        this.module = module;
    }

    @Override
    public final void accept(Object o) {
        DiRegistry registry = (DiRegistry) o;
        // The security policy is registered without a name, unlike the two clients below.
        registry.registerFactory(
                VastWebComponentSecurityPolicy.class,
                VastWebComponentSecurityPolicyFactory.INSTANCE
        );
        // Both clients are registered under the module DI name, so any lookup of them must pass
        // that same name.
        registry.registerFactory(
                this.module.moduleDiName(),
                BaseWebViewClient.class,
                BaseWebViewClientFactory.INSTANCE
        );
        registry.registerFactory(
                this.module.moduleDiName(),
                BaseWebChromeClient.class,
                BaseWebChromeClientFactory.INSTANCE
        );
    }
}
