/*
 * Runs when the popup's Settings button is clicked. It logs a privacy_settings event with source
 * "popup" through the controller's event logger. It then posts an OpenPrivacySettingsAction to the
 * main thread, built from the controller's current request code and screen orientation. It returns
 * Unit so that it can serve as a Kotlin Function0 callback.
 */
package app.consent.action;

import androidx.annotation.NonNull;

import gdpr.controller.ConsentController;
import gdpr.controller.ConsentDialogManager;
import gdpr.controller.OpenPrivacySettingsAction;
import gdpr.controller.ScreenOrientation;

import app.consent.event.EventLogger;
import app.consent.event.PrivacySettingsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Action on Settings button clicked in the popup: logs the event and opens privacy settings
 */
public final class PopupLogAction extends Lambda implements Function0 {
    /**
     * The single shared instance; the private constructor stops any other from being made.
     */
    public static final PopupLogAction INSTANCE = new PopupLogAction();

    private PopupLogAction() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    @NonNull
    @Override
    public Object invoke() {
        ConsentController controller = ConsentController.INSTANCE;

        // The event is logged first, before the settings screen is scheduled.
        controller.getEventLogger().logEvent(new PrivacySettingsEvent(EventLogger.EventSource.POPUP));

        ConsentDialogManager dialogManager = controller.getDialogManager();

        // The request code and orientation are read from the controller's static fields at click
        // time, so the values current at that moment are used.
        int requestCode = ConsentController.requestCode;
        ScreenOrientation orientation = ConsentController.screenOrientation;
        dialogManager.runOnMainThread(new OpenPrivacySettingsAction(dialogManager, false, requestCode, orientation));

        return Unit.INSTANCE;
    }
}
