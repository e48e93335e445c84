/*
 * Coroutine body that writes text into a named file inside a fixed cache subdirectory, the same
 * literal that OpenFileCoroutine builds its path with. Each run builds the directory path, calls
 * z.u.d.a on it if it already exists, and makes the directory. It then encodes the text as UTF-8,
 * passes the target file and bytes to z.u.d.e, and completes with Unit. create copies the three
 * captured fields into a new instance, and invoke does the same work directly from the fields.
 */
package app.om;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.text.Charsets;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import z.v.c.Intrinsics;

@DebugMetadata(c = "com.hyprmx.android.sdk.om.DefaultOpenMeasurementController$putFileToDisk$2", f = "OpenMeasurementController.kt", l = {}, m = "invokeSuspend")
public final class PutFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final String text;

    public PutFileCoroutine(Context context, String fileName, String text, Continuation<? super PutFileCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fileName = fileName;
        this.text = text;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PutFileCoroutine(this.context, this.fileName, this.text, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope receiver = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        Context cacheContext = this.context;
        String name = this.fileName;
        String content = this.text;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        x.a.b0.b.a_2.i2(unit);
        File file = new File(Intrinsics.l(cacheContext.getCacheDir().getAbsolutePath(), "/hyprmx_omsdk/"));
        if (file.exists()) {
            // z.u.d.a is called inside the log argument, so it runs whenever the directory exists
            // and not otherwise. Removing this log line would also remove that call.
            HyprMXLog.d(Intrinsics.l("Cleaning cache directory successful = ", Boolean.valueOf(z.u.d.a(file))));
        }
        // mkdir's boolean result is discarded. It returns false both when the directory already
        // exists and when creation fails, and this code treats both cases alike.
        file.mkdir();
        // fileName is resolved relative to the directory, so a name containing separators points
        // into nested paths.
        File target = new File(file, name);
        Charset charset = Charsets.UTF_8;
        Intrinsics.g(target, "$this$writeText");
        Intrinsics.g(content, "text");
        Intrinsics.g(charset, "charset");
        // Text is encoded with Charsets.UTF_8 before z.u.d.e receives the bytes. Changing the charset
        // changes what a reader must decode with.
        byte[] bytes = content.getBytes(charset);
        Intrinsics.f(bytes, "(this as java.lang.String).getBytes(charset)");
        z.u.d.e(target, bytes);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x.a.b0.b.a_2.i2(result);
        File file = new File(Intrinsics.l(this.context.getCacheDir().getAbsolutePath(), "/hyprmx_omsdk/"));
        if (file.exists()) {
            HyprMXLog.d(Intrinsics.l("Cleaning cache directory successful = ", Boolean.valueOf(z.u.d.a(file))));
        }
        file.mkdir();
        File target = new File(file, this.fileName);
        String content = this.text;
        Charset charset = Charsets.UTF_8;
        Intrinsics.g(target, "$this$writeText");
        Intrinsics.g(content, "text");
        Intrinsics.g(charset, "charset");
        // Example: the text "é" is one char but two UTF-8 bytes, so z.u.d.e receives two bytes for
        // it.
        byte[] bytes = content.getBytes(charset);
        Intrinsics.f(bytes, "(this as java.lang.String).getBytes(charset)");
        z.u.d.e(target, bytes);
        return Unit.INSTANCE;
    }
}
