/*
 * Bridges billing EventTracker callbacks to a PurchaseAnalyst. Each hook passes the billing-side
 * product through t_2.b0 and calls one analyst method with that result, the source and the map;
 * flush calls reset. The pairing follows the code, not the names: trackCancel logs a restore,
 * trackError a completion, trackPurchase a failure with failReason, trackRenewal a verification,
 * trackStart a start and trackTrial a cancellation.
 */
package app.purchase.facebook;

import com.facebook.login.t_2;

import app.purchase.PurchaseAnalyst;
import app.billing3.Product;
import app.analytics8.EventTracker;
import java.util.Map;
import z.v.c.Intrinsics;

public final class FacebookPurchaseLogger implements EventTracker {
    /**
     * The only destination for every hook; nothing is buffered here, so flush just delegates to
     * reset.
     */
    public final PurchaseAnalyst purchaseAnalyst;

    public FacebookPurchaseLogger(PurchaseAnalyst purchaseAnalyst) {
        Intrinsics.g(purchaseAnalyst, "purchaseAnalyst");
        this.purchaseAnalyst = purchaseAnalyst;
    }

    @Override
    public void trackCancel(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.purchaseAnalyst.logPurchaseRestored(t_2.b0(product), source, map);
    }

    @Override
    public void trackError(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.purchaseAnalyst.logPurchaseCompleted(t_2.b0(product), source, map);
    }

    @Override
    public void trackPurchase(Product product, String source, String failReason, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        Intrinsics.g(failReason, "failReason");
        this.purchaseAnalyst.logPurchaseFailed(t_2.b0(product), source, failReason, map);
    }

    @Override
    public void trackRenewal(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.purchaseAnalyst.logPurchaseVerified(t_2.b0(product), source, map);
    }

    @Override
    public void trackStart(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.purchaseAnalyst.logPurchaseStarted(t_2.b0(product), source, map);
    }

    @Override
    public void trackTrial(Product product, String source, Map<String, String> map) {
        Intrinsics.g(product, "iaProduct");
        Intrinsics.g(source, "source");
        this.purchaseAnalyst.logPurchaseCancelled(t_2.b0(product), source, map);
    }

    @Override
    public void flush() {
        this.purchaseAnalyst.reset();
    }
}
