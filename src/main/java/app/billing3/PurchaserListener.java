/*
 * Final purchaser init result: success, or an error with its Throwable.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;

public interface PurchaserListener {

    void onSuccess();

    void onError(@NotNull Throwable error);
}
