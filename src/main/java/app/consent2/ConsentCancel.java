/*
 * Cancellation hook for a consent flow subscription: on disposal it removes its
 * ConsentFlowListener from ConsentController's shared static stateListeners collection, detaching
 * that listener from the controller.
 */
package app.consent2;

import gdpr.controller.ConsentController;

public final class ConsentCancel implements io.reactivex.functions.Cancellable {

    public final ConsentFlowListener consentListener;

    public ConsentCancel(ConsentFlowListener consentFlowListener) {
        this.consentListener = consentFlowListener;
    }

    @Override
    public final void cancel() {
        ConsentFlowListener consentListener = this.consentListener;
        z.v.c.k.g(consentListener, "$consentListener");
        ConsentController controller = ConsentController.INSTANCE;
        z.v.c.k.g(consentListener, "listener");
        ConsentController.stateListeners.remove(consentListener);
    }
}
