/*
 * Creates a single timer from TimerUtils with the value 2000. The installer registers this as a
 * plain factory, so every lookup returns a new timer.
 */
package app.interstitial;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.notifier.TimerUtils;
import com.smaato.sdk.interstitial.DiInterstitial;

public final class TimerFactory implements ClassFactory {

    public static final TimerFactory INSTANCE = new TimerFactory();

    public final Object get(DiConstructor diConstructor) {
        int i = DiInterstitial.a;
        return TimerUtils.createSingleTimer(2000L);
    }
}
