/*
 * Shows the image-save failure toast by switching to the main dispatcher and running
 * ShowFailureToastAction there, so callers on background threads can invoke it.
 */
package app.utility;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class DefaultFailureToastHandler implements FailureToastHandler {
    @Override
    public Object showFailureToast(Context context, Continuation<? super Unit> continuation) {
        Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new ShowFailureToastAction(context, null), continuation);
        // Passes the suspension marker on when withContext suspends; otherwise the body finished
        // inline and Unit is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }
}
