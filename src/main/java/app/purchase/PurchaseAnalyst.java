/*
 * Contract for logging each stage of a purchase: products loaded, started, completed, verified,
 * restored, cancelled and failed, plus reset. Each product method takes a Product, the source
 * screen and a map of extra parameters.
 */
package app.purchase;

import java.util.List;
import java.util.Map;

import app.dj.analytics.Analyst;

public interface PurchaseAnalyst extends Analyst {
    void logProductsLoaded(List<String> productIds, String source, Map<String, String> extraParams);

    void logPurchaseCancelled(Product product, String source, Map<String, String> extraParams);

    void logPurchaseCompleted(Product product, String source, Map<String, String> extraParams);

    void logPurchaseFailed(Product product, String source, String failReason, Map<String, String> extraParams);

    void logPurchaseRestored(Product product, String source, Map<String, String> extraParams);

    void logPurchaseStarted(Product product, String source, Map<String, String> extraParams);

    void logPurchaseVerified(Product product, String source, Map<String, String> extraParams);

    void reset();
}
