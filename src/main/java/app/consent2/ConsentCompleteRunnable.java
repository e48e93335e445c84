/*
 * Finishes repository setup by registering a RepositoryConsentListener bound to the owning
 * ConsentRepositoryImpl with ConsentController, then signalling completion on the owner's
 * initCompleted.
 */
package app.consent2;

import gdpr.controller.ConsentController;

public final class ConsentCompleteRunnable implements io.reactivex.functions.Action {

    public final ConsentRepositoryImpl owner;

    public ConsentCompleteRunnable(ConsentRepositoryImpl consentRepositoryImpl) {
        this.owner = consentRepositoryImpl;
    }

    @Override
    public final void run() {
        ConsentRepositoryImpl owner = this.owner;
        z.v.c.k.g(owner, "this$0");
        RepositoryConsentListener repositoryListener = new RepositoryConsentListener(owner);
        // Registration comes before onComplete, so anything waiting on initCompleted finds the
        // listener already in place.
        ConsentController.INSTANCE.registerListener(repositoryListener, true);
        owner.initCompleted.onComplete();
    }
}
