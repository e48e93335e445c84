/*
 * Coroutine body that copies an image file into the Pictures folder under the external storage
 * root as JPEG and asks the media scanner to index it. It returns the saved file's absolute path,
 * or null when decoding or writing fails; failures are logged, not thrown.
 */
package app.utility;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hyprmx.android.sdk.utility.UtilsKt$addToGalleryPreQ$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class SaveImagePreQ extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final String imagePath;
    public final Context context;

    /** For a Kotlin caller that runs it with invoke(). */
    public SaveImagePreQ(String str, Context context) {
        this(str, context, null);
    }

    public SaveImagePreQ(String str, Context context, Continuation<? super SaveImagePreQ> continuation) {
        super(2, (Continuation) continuation);
        this.imagePath = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveImagePreQ(this.imagePath, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((SaveImagePreQ) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Writes go straight to external storage rather than through MediaStore, so the caller
        // needs storage write access.
        File file = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        if (!file.exists()) {
            // The mkdirs result is not checked; if the folder still cannot be made, opening the
            // output stream throws and the catch handles it.
            file.mkdirs();
        }
        // Only the source file name is kept, so "/data/x/ad.png" is written as Pictures/ad.png and
        // replaces any file already there with that name.
        String fileName = new File(this.imagePath).getName();
        File file2 = null;
        try {
            File file3 = new File(file, fileName);
            try (FileOutputStream fileOutputStream = new FileOutputStream(file3)) {
            // Always re-encoded as JPEG at quality 100, whatever the extension; an undecodable
            // source gives a null bitmap, and the exception that follows is caught.
            BitmapFactory.decodeFile(this.imagePath).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            }
            // Assigned only after the write completes, so a non-null file2 marks success.
            file2 = file3;
        } catch (Exception e) {
            HyprMXLog.e("Exception when trying to store a picture", e);
        }
        String str = this.imagePath;
        if (file2 == null) {
            // Null tells the caller that nothing was saved and no scan was requested.
            str = null;
        } else {
            // The scan broadcast is sent only after a successful write, and it names the saved file.
            str = file2.getAbsolutePath();
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(new File(str)));
            this.context.sendBroadcast(intent);
        }
        return str;
    }
}
