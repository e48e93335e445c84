package s.w.a.p0.di;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.webview.BaseWebViewClient;

/**
 * No dependencies; WebClientRegistrar binds it to BaseWebViewClient, and each call gives a new one.
 */
public final class BaseWebViewClientFactory implements ClassFactory {

    public static final BaseWebViewClientFactory INSTANCE =
            new BaseWebViewClientFactory();

    @Override
    public final Object get(DiConstructor constructor) {
        return new BaseWebViewClient();
    }
}
