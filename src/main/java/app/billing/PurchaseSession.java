/*
 * Pairs a billing manager with public purchased and restored flags, which start false.
 */
package app.billing;

import app.billing2.BillingManager;

public final class PurchaseSession {
    public boolean purchased;
    public boolean restored;
    public final BillingManager billingManager;

    public PurchaseSession(BillingManager billingManager) {
        this.billingManager = billingManager;
    }
}
