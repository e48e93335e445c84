/*
 * Two-way result listener: success, or failure carrying the Throwable.
 */
package app.billing3;

import org.jetbrains.annotations.NotNull;

public interface InitCallback {

    void onInitSuccess();

    void onInitError(@NotNull Throwable error);
}
