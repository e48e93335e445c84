/*
 * Coroutine body that shows a toast with the app's unable-to-save-image string;
 * DefaultFailureToastHandler runs it on the main dispatcher, since a toast needs a thread with a
 * Looper.
 */
package app.utility;

import android.content.Context;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hyprmx.android.sdk.utility.DefaultFailureToastHandler$showFailureToast$2", f = "StorePictureManagerImpl.kt", l = {}, m = "invokeSuspend")
public final class ShowFailureToastAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context context;

    public ShowFailureToastAction(Context context, Continuation<? super ShowFailureToastAction> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to its own continuation, carrying only the
        // context.
        return (Continuation<Unit>) (Continuation) new ShowFailureToastAction(this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once; it never suspends, so the result is always Unit.
        return ((ShowFailureToastAction) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The context must be able to look up resources, because the message comes from its string
        // resources.
        Toast.makeText(this.context, this.context.getString(dj.mixer.music.pro.sound.effects.R.string.hyprmx_unable_to_save_image), 0).show();
        return Unit.INSTANCE;
    }
}
