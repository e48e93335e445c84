/*
 * Creates a Single that shows the consent dialog when needed and emits through a
 * ConsentFlowListener. On subscribe it builds DialogParams from the app label, strict mode,
 * default legal links and the given privacy params, and stores the request code and privacy params
 * in ConsentController's static state. Only while storage says the consent flow is not completed
 * does it show the dialog at once or queue a listener. It then registers a listener that wraps the
 * emitter and ties its removal to disposal.
 */
package app.consent2;

import android.app.Application;

import java.util.Objects;

import app.consent.model.ConsentDialogConfig;
import app.consent.model.ConsentMode;
import app.consent.model.DefaultLegalLinks;
import app.consent.model.LegalLinks;
import app.consent.model.PrivacyParams;

import gdpr.controller.ConsentController;
import gdpr.controller.ConsentDialogManager;
import gdpr.controller.DialogParams;
import gdpr.controller.DialogResultListener;
import gdpr.controller.ShowDialogAction;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class ConsentSubscribe implements SingleOnSubscribe<Boolean> {

    public final ConsentRepositoryImpl owner;
    public final PrivacyParams privacyParams;
    public final int option;

    public ConsentSubscribe(ConsentRepositoryImpl consentRepositoryImpl, PrivacyParams privacyParams, int option) {
        this.owner = consentRepositoryImpl;
        this.privacyParams = privacyParams;
        this.option = option;
    }

    @Override
    public final void subscribe(SingleEmitter<Boolean> emitter) {
        ConsentRepositoryImpl owner = this.owner;
        PrivacyParams privacyParams = this.privacyParams;
        int option = this.option;
        z.v.c.k.g(owner, "this$0");
        z.v.c.k.g(privacyParams, "$privacyParams");
        z.v.c.k.g(emitter, "emitter");
        ConsentController controller = ConsentController.INSTANCE;
        Application application = owner.application;
        // The dialog title is the application's label, resolved from its labelRes resource id.
        String string = application.getString(application.getApplicationInfo().labelRes);
        z.v.c.k.f(string, "application.getString(application.applicationInfo.labelRes)");
        DialogParams params = new DialogParams(string, ConsentMode.STRICT, DefaultLegalLinks.INSTANCE, privacyParams, null, 16);
        z.v.c.k.g(params, "params");
        ConsentController.requestCode = option;
        ConsentController.privacyParams = params.privacyParams;
        // When storage reports the flow as completed, no dialog is shown and only the listener
        // registration below runs.
        if (!controller.getStorage().isConsentFlowCompleted()) {
            ConsentDialogConfig currentConfig = ConsentController.consentResult;
            // A non-null consentResult lets the dialog be posted right away on the main thread
            // with that config.
            if (currentConfig != null) {
                ConsentDialogManager dialogManager = (ConsentDialogManager) ConsentController.dialogManagerDelegate.getValue();
                Objects.requireNonNull(dialogManager);
                z.v.c.k.g(params, "params");
                z.v.c.k.g(currentConfig, "consentResult");
                dialogManager.runOnMainThread(new ShowDialogAction(dialogManager, params, currentConfig, option));
            } else {
                // With no config yet, a DialogResultListener is queued in initListeners, and
                // consentResult is read again right after adding it, so a result that arrived in
                // between is still delivered.
                DialogResultListener listener = new DialogResultListener(params, option);
                z.v.c.k.g(listener, "listener");
                ConsentController.initListeners.add(listener);
                ConsentDialogConfig currentConfig2 = ConsentController.consentResult;
                if (currentConfig2 != null) {
                    listener.onConsentResult(currentConfig2);
                }
            }
        }
        // The disposable is set before registration, so disposing the Single removes this listener
        // through ConsentCancel.
        ConsentFlowListener consentFlowListener = new ConsentFlowListener(emitter);
        ((io.reactivex.SingleEmitter) emitter).setDisposable(new io.reactivex.internal.disposables.CancellableDisposable(new ConsentCancel(consentFlowListener)));
        controller.registerListener(consentFlowListener, true);
    }
}
