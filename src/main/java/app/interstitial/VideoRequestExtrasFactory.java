/*
 * Creates a VideoTypeAdRequestExtrasProvider for the "interstitial" type. The installer registers
 * it as a plain factory under its name, so each lookup builds a new provider.
 */
package app.interstitial;

import com.smaato.sdk.core.api.VideoTypeAdRequestExtrasProvider;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class VideoRequestExtrasFactory implements ClassFactory {

    public static final VideoRequestExtrasFactory INSTANCE = new VideoRequestExtrasFactory();

    public final Object get(DiConstructor diConstructor) {
        int i = DiInterstitial.a;
        return new VideoTypeAdRequestExtrasProvider("interstitial");
    }
}
