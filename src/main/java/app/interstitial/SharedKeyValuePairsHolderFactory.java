/*
 * Creates a new SharedKeyValuePairsHolder on each call. The installer registers it as a singleton
 * under its name, so each name gets its own holder.
 */
package app.interstitial;

import com.smaato.sdk.core.ad.SharedKeyValuePairsHolder;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class SharedKeyValuePairsHolderFactory implements ClassFactory {

    public static final SharedKeyValuePairsHolderFactory INSTANCE = new SharedKeyValuePairsHolderFactory();

    public final Object get(DiConstructor diConstructor) {
        int i = DiInterstitial.a;
        return new SharedKeyValuePairsHolder();
    }
}
