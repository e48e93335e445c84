/*
 * Opens the privacy settings screen. It logs a PrivacySettingsEvent with SETTINGS as its source,
 * then hands the dialog manager an OpenPrivacySettingsAction, carrying the option and the
 * controller's stored screen orientation, to run on the main thread.
 */
package app.consent2;

import java.util.Objects;

import app.consent.event.EventLogger;
import app.consent.event.PrivacySettingsEvent;

import gdpr.controller.ConsentController;
import gdpr.controller.ConsentDialogManager;
import gdpr.controller.OpenPrivacySettingsAction;
import gdpr.controller.ScreenOrientation;

public final class ConsentInitRunnable implements io.reactivex.functions.Action {

    public final int option;

    public ConsentInitRunnable(int option) {
        this.option = option;
    }

    @Override
    public final void run() {
        int option = this.option;
        ConsentController controller = ConsentController.INSTANCE;
        controller.getEventLogger().logEvent(new PrivacySettingsEvent(EventLogger.EventSource.SETTINGS));
        ConsentDialogManager dialogManager = controller.getDialogManager();
        // Relies on screenOrientation having been set earlier by ConsentInitCallable.
        ScreenOrientation orientation = ConsentController.screenOrientation;
        Objects.requireNonNull(dialogManager);
        z.v.c.k.g(orientation, "screenOrientation");
        dialogManager.runOnMainThread(new OpenPrivacySettingsAction(dialogManager, true, option, orientation));
    }
}
