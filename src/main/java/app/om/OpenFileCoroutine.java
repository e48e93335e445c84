/*
 * Coroutine body that turns a file name into a File inside a fixed subdirectory of the app's cache
 * directory and completes with it. It only builds the path: no file is opened, created or checked
 * for existence. create copies context and fileName into a new instance and ignores its value
 * argument. invoke and invokeSuspend both compute the same path from those fields.
 */
package app.om;

import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.hyprmx.android.sdk.om.DefaultOpenMeasurementController$openFile$2", f = "OpenMeasurementController.kt", l = {}, m = "invokeSuspend")
public final class OpenFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;

    public OpenFileCoroutine(Context context, String fileName, Continuation<? super OpenFileCoroutine> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new OpenFileCoroutine(this.context, this.fileName, (Continuation) completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        CoroutineScope receiver = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        Context cacheContext = this.context;
        String name = this.fileName;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        x.a.b0.b.a_2.i2(unit);
        // Example: cache path /c and fileName a.js give /c/<subdirectory>/a.js. fileName is
        // appended as is, so a separator inside it adds further path levels.
        return new File(cacheContext.getCacheDir().getAbsolutePath() + "/hyprmx_omsdk/" + name);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x.a.b0.b.a_2.i2(result);
        return new File(this.context.getCacheDir().getAbsolutePath() + "/hyprmx_omsdk/" + this.fileName);
    }
}
