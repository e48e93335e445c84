/*
 * Coroutine body that reads an InputStream to text through
 * NotificationUtilsKt.readStreamAsText$default and completes with that text. create builds a fresh
 * instance and stores its first argument in stream, which invokeSuspend later casts back to
 * InputStream. invoke skips that step and reads the stream passed to it directly. Both routes pass
 * the same arguments to the reader, so they return the same text for the same stream.
 */
package app.network;

import java.io.InputStream;

import app.ads3.NotificationUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hyprmx.android.sdk.network.HttpNetworkController$postRequest$2", f = "HttpNetworkController.kt", l = {}, m = "invokeSuspend")
public final class PostRequestStream extends SuspendLambda implements Function2<Object, Object, Object> {
    // Within this class only create assigns this field, so create must run before invokeSuspend on
    // an instance for the stream to be present.
    public Object stream;

    public PostRequestStream(Continuation<? super PostRequestStream> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PostRequestStream postRequestStream = new PostRequestStream((Continuation) completion);
        postRequestStream.stream = value;
        return (Continuation<Unit>) (Continuation) postRequestStream;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        InputStream input = (InputStream) value;
        Continuation continuation = (Continuation) completion;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        x.a.b0.b.a_2.i2(unit);
        return NotificationUtilsKt.readStreamAsText$default(input, null, 1);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x.a.b0.b.a_2.i2(result);
        return NotificationUtilsKt.readStreamAsText$default((InputStream) this.stream, null, 1);
    }
}
