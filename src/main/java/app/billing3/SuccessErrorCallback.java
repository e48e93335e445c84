/*
 * Generic result listener: onSuccess, or onError with the Throwable.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;

public interface SuccessErrorCallback {

    void onSuccess();

    void onError(@NotNull Throwable error);
}
