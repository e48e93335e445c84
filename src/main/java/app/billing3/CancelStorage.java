/*
 * Read and reset access to a stored cancel request and its product sku.
 */
package app.billing3;

import org.jetbrains.annotations.Nullable;

public interface CancelStorage {
    void clear();

    boolean hasCancelRequest();

    boolean isCancelPending();

    @Nullable
    String getSku();
}
