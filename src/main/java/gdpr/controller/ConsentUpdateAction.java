/*
 * Deferred step that stores a consent decision in ConsentController and then logs a
 * SettingsSavedEvent describing it. The four constructor values are captured and used unchanged on
 * each invoke.
 */
package gdpr.controller;

import app.consent.event.SettingsSavedEvent;
import app.consent.model.ConsentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ConsentUpdateAction extends Lambda implements Function0 {
    public final boolean canShowDialog;
    public final boolean isConfirmed;
    public final ConsentType consentEnvironment;
    public final boolean allowCancel;

    public ConsentUpdateAction(boolean canShowDialog, boolean isConfirmed, ConsentType consentEnvironment, boolean allowCancel) {
        super(0);
        this.canShowDialog = canShowDialog;
        this.isConfirmed = isConfirmed;
        this.consentEnvironment = consentEnvironment;
        this.allowCancel = allowCancel;
    }

    @NotNull
    @Override
    public Object invoke() {
        ConsentController controller = ConsentController.INSTANCE;
        boolean showDialog = this.canShowDialog;
        boolean confirmed = this.isConfirmed;
        controller.updateConsentState(showDialog, confirmed);
        // The event takes consentEnvironment and allowCancel first, then canShowDialog and
        // isConfirmed, which differs from the constructor's order. Only the last two reach
        // updateConsentState.
        controller.getEventLogger().logEvent(new SettingsSavedEvent(this.consentEnvironment, this.allowCancel, this.canShowDialog, this.isConfirmed));
        return Unit.INSTANCE;
    }
}
