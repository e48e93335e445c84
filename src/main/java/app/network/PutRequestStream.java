/*
 * Reads an InputStream to text with NotificationUtilsKt.readStreamAsText$default and completes
 * with that text, in the same way as PostRequestStream. create makes a new instance that holds its
 * first argument in stream, and invokeSuspend reads that field. invoke reads its own argument
 * instead and never goes through create.
 */
package app.network;

import java.io.InputStream;

import app.ads3.NotificationUtilsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hyprmx.android.sdk.network.HttpNetworkController$putRequest$2", f = "HttpNetworkController.kt", l = {}, m = "invokeSuspend")
public final class PutRequestStream extends SuspendLambda implements Function2<Object, Object, Object> {
    // Holds the InputStream given to create. On an instance made by the constructor alone it stays
    // null, and invokeSuspend then passes null on to the reader.
    public Object stream;

    public PutRequestStream(Continuation<? super PutRequestStream> completion) {
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PutRequestStream putRequestStream = new PutRequestStream((Continuation) completion);
        putRequestStream.stream = value;
        return (Continuation<Unit>) (Continuation) putRequestStream;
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
