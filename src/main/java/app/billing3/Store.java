/*
 * Operations a purchaser offers: listening for init, waiting for init, starting a purchase with a
 * callback, and clearing a product with success and error functions.
 */
package app.billing3;

import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface Store {

    void setInitListener(@NotNull PurchaserInitListener listener);

    /**
     * In PurchaseManager's init chain, onCleared gets FinishInitAction and onError gets
     * StoreInitErrorAction.
     */
    void awaitInit(@NotNull Function0<Unit> onCleared, @NotNull Function1<? super Throwable, Unit> onError);

    void purchase(@NotNull Product product, @NotNull PurchaseCallback purchaseCallback, @NotNull String source, @Nullable Map<String, String> map);

    /**
     * @param onCleared clear callback
     * @param onError error handler
     */
    void clearProduct(@NotNull Product product, @NotNull Function1<? super Product, Unit> onCleared, @NotNull Function2<? super Product, ? super Throwable, Unit> onError);
}
