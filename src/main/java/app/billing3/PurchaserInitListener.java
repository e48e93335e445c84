/*
 * Result of store-side init: success, or failure with a Throwable.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;

public interface PurchaserInitListener {

    void onInitSuccess();

    void onInitError(@NotNull Throwable error);
}
