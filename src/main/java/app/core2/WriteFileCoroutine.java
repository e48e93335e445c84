/*
 * Writes a string to a file as UTF-8, replacing any existing content, and reports success as a
 * Boolean. Opening the stream and writing each catch IOException, log a fixed message and return
 * false; other throwables from the write escape to the caller. invoke does the work directly, and
 * invokeSuspend runs the same steps as the coroutine body.
 */
package app.core2;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import x.a.b0.b.a_2;

@DebugMetadata(c = "com.hyprmx.android.sdk.core.StorageHelper$writeToFile$2", f = "StorageHelper.kt", l = {}, m = "invokeSuspend")
public final class WriteFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {


    // Target path; FileOutputStream opens it without append, so an existing file is truncated
    // first.
    public final String filePath;
    public final String content;

    /** For a Kotlin caller that runs it with withContext(dispatcher, block). */
    public WriteFileCoroutine(String filePath, String content) {
        this(filePath, content, null);
    }

    // Arity 2 for Function2; the path and text are fixed per instance and reused by create.
    public WriteFileCoroutine(String filePath, String content, Continuation<? super WriteFileCoroutine> continuation) {
        super(2, (Continuation) continuation);


        this.filePath = filePath;
        this.content = content;

    }

    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        WriteFileCoroutine coroutine = new WriteFileCoroutine(this.filePath, this.content, (Continuation) completion);

        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Nullable
    public Object invoke(Object scope, Object continuation) {
        Continuation<? super Boolean> completion = (Continuation<? super Boolean>) continuation;
        String filePath = this.filePath;
        String content = this.content;
        if (completion != null) {
            completion.getContext();
        }
        a_2.i2(Unit.INSTANCE);
        BufferedWriter out;
        try {
            // Fails with FileNotFoundException, an IOException, when the parent directory is
            // missing or the path is a directory; that case logs and returns false.
            java.io.Writer outputStreamWriter = new OutputStreamWriter(new FileOutputStream(new File(filePath)), Charsets.UTF_8);
            // OutputStreamWriter is never a BufferedWriter, so this always wraps it with an
            // 8192-character buffer.
            out = outputStreamWriter instanceof BufferedWriter ? (BufferedWriter) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
        } catch (IOException e) {
            HyprMXLog.e("Failed writing to file.");
            return false;
        }
        try {
            try {
                out.write(content);
            } catch (Throwable error) {
                // The write error is passed to a_2.R with the writer before being rethrown; an
                // IOException then lands in the outer catch and returns false, while anything else
                // propagates.
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    a_2.R(out, error);
                    throw rethrown;
                }
            }
            // On success a_2.R is called with the writer and null; an IOException from it still
            // yields false.
            a_2.R(out, null);
        } catch (IOException e) {
            HyprMXLog.e("Failed writing to file.");
            return false;
        }

        return true;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        a_2.i2(result);
        BufferedWriter out;
        String content;
        try {
            java.io.Writer outputStreamWriter = new OutputStreamWriter(new FileOutputStream(new File(filePath)), Charsets.UTF_8);
            out = outputStreamWriter instanceof BufferedWriter ? (BufferedWriter) outputStreamWriter : new BufferedWriter(outputStreamWriter, 8192);
            // Same steps as invoke, with content read from the field inside the try.
            content = this.content;
        } catch (IOException e) {
            HyprMXLog.e("Failed writing to file.");
            return false;
        }
        try {
            try {
                out.write(content);
            } catch (Throwable error) {
                try {
                    throw error;
                } catch (Throwable rethrown) {
                    a_2.R(out, error);
                    throw rethrown;
                }
            }
            a_2.R(out, null);
        } catch (IOException e) {
            HyprMXLog.e("Failed writing to file.");
            return false;
        }
        return true;




    }
}
