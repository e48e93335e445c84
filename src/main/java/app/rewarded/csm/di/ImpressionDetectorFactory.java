/*
 * Supplies impression detectors to the DI container through one shared factory instance.
 */
package app.rewarded.csm.di;

import com.smaato.sdk.core.ad.AdStateMachine;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.tracker.ImpressionDetector;

@SuppressWarnings("WeakerAccess")
public final class ImpressionDetectorFactory implements ClassFactory {

    public static final ImpressionDetectorFactory INSTANCE = new ImpressionDetectorFactory();

    @Override
    public Object get(DiConstructor diConstructor) {
        // The diConstructor argument is not used; each call builds a new detector tied to the
        // IMPRESSED state.
        return new ImpressionDetector(AdStateMachine.State.IMPRESSED);
    }
}
