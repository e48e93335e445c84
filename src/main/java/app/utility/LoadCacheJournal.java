/*
 * Coroutine body that reads the cache journal file from the app's internal files directory and
 * parses it as a JSON object. A missing file quietly yields an empty object. A read or parse
 * exception is logged and reported through the serializer's error controller, and also yields an
 * empty object, so the caller always gets a JSONObject back.
 */
package app.utility;

import android.content.Context;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONObject;

import analytics.ClientErrorController;
import analytics.ClientErrorController2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(f = "InternalStorageCacheSerializer.kt", l = {}, m = "invokeSuspend", c = "com.hyprmx.android.sdk.utility.InternalStorageCacheSerializer$loadCacheJournal$2")
public final class LoadCacheJournal extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super JSONObject>, Object> {
    public final Context context;
    public final InternalStorageCacheSerializer journal;

    public LoadCacheJournal(Context context, InternalStorageCacheSerializer internalStorageCacheSerializer, Continuation<? super LoadCacheJournal> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.journal = internalStorageCacheSerializer;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCacheJournal(this.context, this.journal, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super JSONObject> continuation) {
        return ((LoadCacheJournal) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClientErrorController2 clientErrorController2;
        ResultKt.throwOnFailure(obj);
        try {
            JSONObject jSONObject = new JSONObject();
            Context context = this.context;
            File file = new File(context.getFilesDir(), this.journal.journalName);
            // A first run or a deleted journal ends here, and no error is reported for the
            // absence.
            if (!file.exists()) {
                return jSONObject;
            }
            Reader inputStreamReader = new InputStreamReader(new FileInputStream(file), Charsets.UTF_8);
            // The reader is always a plain InputStreamReader, so this always wraps it in an
            // 8192-char buffer.
            BufferedReader bufferedReader = inputStreamReader instanceof BufferedReader ? (BufferedReader) inputStreamReader : new BufferedReader(inputStreamReader, 8192);
            JSONObject jSONObject2;
            try {
                // readText loads the whole file; the JSONObject constructor throws JSONException
                // for text that is not an object, such as an empty file or "[1]".
                jSONObject2 = new JSONObject(TextStreamsKt.readText(bufferedReader));
            } catch (Throwable th) {
                // close the reader, keeping the original failure
                CloseableKt.closeFinally(bufferedReader, th);
                // Rethrown to the outer catch, which handles it if it is an Exception; an Error
                // escapes the method.
                throw th;
            }
            // On success the reader is closed with no pending failure before the parsed object is
            // handed back.
            CloseableKt.closeFinally(bufferedReader, null);
            return jSONObject2;
        } catch (Exception unused) {
            StringBuilder sb = new StringBuilder("Error loading ");
            sb.append(this.journal.journalName);
            sb.append(" from disk.");
            String message = sb.toString();
            HyprMXLog.e(message);
            clientErrorController2 = this.journal.clientErrorController;
            ErrorType errorType = ErrorType.HYPRErrorTypeFailureToLoad;
            ((ClientErrorController) clientErrorController2).sendClientError(errorType, message, 2);
            return new JSONObject();
        }
    }
}
