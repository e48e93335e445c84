/*
 * DI factory for AppBackgroundAwareHandler. It combines the container's logger and
 * AppBackgroundDetector with a UI-thread handler.
 */
package app.ad;

import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.appbgdetection.AppBackgroundDetector;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.Threads;

public final class AppBackgroundAwareHandlerFactory implements ClassFactory {
    public static final AppBackgroundAwareHandlerFactory INSTANCE = new AppBackgroundAwareHandlerFactory();

    @Override
    public Object get(DiConstructor c) {
        // Threads.newUiHandler is called on each get, so each handler built here receives its own
        // UI handler.
        return new AppBackgroundAwareHandler(DiLogLayer.getLoggerFrom(c), Threads.newUiHandler(), c.get(AppBackgroundDetector.class));
    }
}
