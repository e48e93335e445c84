/*
 * Supplies a new ImpressionDetector, starting from AdStateMachine.State.CREATED, on every get
 * call. The DI constructor it is given is not used.
 */
package app.banner.module;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.ImpressionDetector;

public final class ImpressionDetectorFactory implements ClassFactory<ImpressionDetector> {

    public static final ImpressionDetectorFactory INSTANCE = new ImpressionDetectorFactory();

    @Override
    public final ImpressionDetector get(DiConstructor constructor) {
        return new ImpressionDetector(AdStateMachine.State.CREATED);
    }
}
