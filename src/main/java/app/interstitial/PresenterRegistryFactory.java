/*
 * Creates a new PresenterRegistry for the DI container. The installer registers this factory as a
 * singleton, so lookups share one registry.
 */
package app.interstitial;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class PresenterRegistryFactory implements ClassFactory {

    public static final PresenterRegistryFactory INSTANCE = new PresenterRegistryFactory();

    public final Object get(DiConstructor diConstructor) {
        int i = DiInterstitial.a;
        return new PresenterRegistry();
    }
}
