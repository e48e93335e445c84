/*
 * Prepares ConsentController's shared static state from the owning repository's Application: it
 * stores the application and a fixed screen orientation, registers ConsentLifecycleCallbacks for
 * activity lifecycle events, and creates the settings storage. It has to run before
 * ConsentAnalyticsRunnable, whose run throws unless ConsentController.application is set.
 */
package app.consent2;

import android.app.Application;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.consent.storage.GdprSettingsStorage;

import gdpr.controller.ConsentController;
import gdpr.controller.ConsentLifecycleCallbacks;
import gdpr.controller.ScreenOrientation;

public final class ConsentInitCallable implements Callable {

    public final ConsentRepositoryImpl owner;

    public ConsentInitCallable(ConsentRepositoryImpl consentRepositoryImpl) {
        this.owner = consentRepositoryImpl;
    }

    @Override
    public final Object call() {
        ConsentRepositoryImpl owner = this.owner;
        z.v.c.k.g(owner, "this$0");
        ConsentController controller = ConsentController.INSTANCE;
        Application application = owner.application;
        ScreenOrientation.DefinedOrientation orientation = new ScreenOrientation.DefinedOrientation(6);
        z.v.c.k.g(application, "app");
        z.v.c.k.g(orientation, "orientation");
        ConsentController.application = application;
        // ConsentInitRunnable reads this screenOrientation field when it opens the privacy
        // settings.
        ConsentController.screenOrientation = orientation;
        application.registerActivityLifecycleCallbacks(new ConsentLifecycleCallbacks());
        ConsentController.storage = new GdprSettingsStorage(application);
        return Unit.INSTANCE;
    }
}
