/*
 * Stages of one purchase reported to the caller: started, pending, purchased, finished, or failed
 * with a Throwable.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;

public interface PurchaseCallback {

    void onPurchaseFailed(@NotNull Product product, @NotNull Throwable error);

    void onPurchased(@NotNull Product product);

    void onPurchaseStarted(@NotNull Product product);

    void onPurchasePending(@NotNull Product product);

    void onPurchaseFinished(@NotNull Product product);
}
