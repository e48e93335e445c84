/*
 * Stores the distributor id and user id in the private shared preferences file
 * hyprmx_prefs_internal, reached through the controller's application module context. invoke and
 * invokeSuspend perform the same write and return Unit; create makes a copy bound to a new
 * completion.
 */
package app.core2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import x.a.b0.b.a_2;

@DebugMetadata(
        c = "com.hyprmx.android.sdk.core.HyprMXController$saveInitializationData$2",
        f = "HyprMXController.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SaveInitDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the Context; getApplicationModule is read on each run, not at construction.
    public final SdkController sdkController;
    public final String distributorId;

    public final String userId;

    // Arity 2 for Function2; the two id strings are captured here and written unchanged.
    public SaveInitDataCoroutine(SdkController controller, String distributorId, String userId, Continuation<? super SaveInitDataCoroutine> continuation) {

        super(2, (Continuation) continuation);


        this.sdkController = controller;
        this.distributorId = distributorId;
        this.userId = userId;
    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) new SaveInitDataCoroutine(sdkController, this.distributorId, this.userId, (Continuation) completion);
    }

    @Nullable
    public Object invoke(Object scope, Object continuation) {
        Continuation<?> completion = (Continuation<?>) continuation;
        if (completion != null) {
            completion.getContext();
        }
        Unit unit = Unit.INSTANCE;
        a_2.i2(unit);


        // Mode 0 is Context.MODE_PRIVATE. apply updates the in-memory preferences at once and
        // writes to disk in the background without reporting failure. A null id removes its key
        // instead of storing null.
        sdkController.getApplicationModule().getContext().getSharedPreferences("hyprmx_prefs_internal", 0)
                .edit()
                .putString("distributor_id", distributorId)
                .putString("user_id", userId)
                .apply();


        return unit;
    }

    // Same write as invoke, run as the coroutine step after the result argument is passed to
    // a_2.i2.
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {

        a_2.i2(result);


        sdkController.getApplicationModule().getContext().getSharedPreferences("hyprmx_prefs_internal", 0)
                .edit()
                .putString("distributor_id", distributorId)
                .putString("user_id", userId)
                .apply();


        return Unit.INSTANCE;
    }
}
