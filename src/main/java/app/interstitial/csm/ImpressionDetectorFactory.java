/*
 * Stateless DI factory, exposed as INSTANCE, that returns a new ImpressionDetector targeting the
 * IMPRESSED ad state on every call. It does not use the DiConstructor argument.
 */
package app.interstitial.csm;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public final class ImpressionDetectorFactory implements ClassFactory<ImpressionDetector> {

    public static final ImpressionDetectorFactory INSTANCE = new ImpressionDetectorFactory();

    @Override
    public final ImpressionDetector get(DiConstructor diConstructor) {
        return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
    }
}
