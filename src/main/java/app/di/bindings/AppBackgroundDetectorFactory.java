/*
 * Builds an AppBackgroundDetector for the container. The logger it needs is the one DiLogLayer
 * resolves from the same DiConstructor that is passed to get().
 */
package app.di.bindings;

import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;

public final class AppBackgroundDetectorFactory implements ClassFactory {
    public static final AppBackgroundDetectorFactory INSTANCE = new AppBackgroundDetectorFactory();

    @Override
    public final Object get(DiConstructor diConstructor) {
        return new AppBackgroundDetector(DiLogLayer.getLoggerFrom(diConstructor));
    }
}
