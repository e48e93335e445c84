/*
 * Coroutine body that deletes the cache journal file named by an InternalStorageCacheSerializer
 * from the app's internal files directory, and returns whether the deletion happened. create
 * copies the context and serializer into a fresh instance bound to the caller's continuation, and
 * invoke runs that instance's body straight away.
 */
package app.utility;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "InternalStorageCacheSerializer.kt", l = {}, m = "invokeSuspend", c = "com.hyprmx.android.sdk.utility.InternalStorageCacheSerializer$deleteCacheJournal$2")
public final class DeleteCacheJournal extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final Context context;
    public final InternalStorageCacheSerializer journal;

    public DeleteCacheJournal(Context context, InternalStorageCacheSerializer internalStorageCacheSerializer, Continuation<? super DeleteCacheJournal> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.journal = internalStorageCacheSerializer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteCacheJournal(this.context, this.journal, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((DeleteCacheJournal) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; the body has no suspension points, so this check
        // runs once on entry.
        ResultKt.throwOnFailure(obj);
        File filesDir = this.context.getFilesDir();
        // File.delete returns false instead of throwing when the file is absent or cannot be
        // removed; the boolean is boxed as the coroutine result.
        return new File(filesDir, this.journal.journalName).delete();
    }
}
