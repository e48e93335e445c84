/*
 * Supplies a boolean fixed at construction, boxed as Boolean. DependencyRegistrar binds it under
 * the name "https_only".
 */
package app.di.bindings;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class HttpsOnlyFactory implements ClassFactory {
    public final boolean enabled;

    public HttpsOnlyFactory(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return Boolean.valueOf(this.enabled);
    }
}
