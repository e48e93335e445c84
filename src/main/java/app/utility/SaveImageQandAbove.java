/*
 * Coroutine body that stores an image file in the shared Pictures collection through MediaStore.
 * It inserts a pending entry, compresses the decoded bitmap into that entry's output stream, then
 * clears the pending flag. The result depends on the path: null if the insert yields no Uri, the
 * update's row count on success, and Unit after any exception, which is logged.
 */
package app.utility;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.io.File;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hyprmx.android.sdk.utility.UtilsKt$addToGalleryQandAbove$2", f = "Utils.kt", l = {}, m = "invokeSuspend")
public final class SaveImageQandAbove extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String imagePath;
    public final Context context;

    /** For a Kotlin caller that runs it with invoke(). */
    public SaveImageQandAbove(String str, Context context) {
        this(str, context, null);
    }

    public SaveImageQandAbove(String str, Context context, Continuation<? super SaveImageQandAbove> continuation) {
        super(2, (Continuation) continuation);
        this.imagePath = str;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveImageQandAbove(this.imagePath, this.context, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveImageQandAbove) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            String mimeType = "image/jpeg";
            // getExtension takes the text after the last dot and the check ignores case, so
            // "a.PNG" is saved as PNG while "a.jpg" or "a.gif" are saved as JPEG.
            if (StringsKt.endsWith(FilesKt.getExtension(new File(this.imagePath)), "png", true)) {
                compressFormat = Bitmap.CompressFormat.PNG;
                mimeType = "image/png";
            }

            ContentValues contentValues = new ContentValues();
            // The full imagePath string, not just the file name, is given as the display name.
            contentValues.put("_display_name", this.imagePath);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", "Pictures/");
            // A pending entry stays hidden from other apps until the flag is cleared after the
            // write.
            contentValues.put("is_pending", Integer.valueOf(1));
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            Uri insert = this.context.getContentResolver().insert(contentUri, contentValues);
            // No entry was created, so nothing has been written and there is no stream to close.
            if (insert == null) {
                return null;
            }
            Context context = this.context;
            String path = this.imagePath;
            OutputStream openOutputStream = context.getContentResolver().openOutputStream(insert);
            try {
                // An undecodable file gives a null bitmap, so compress throws; the stream is still
                // closed and the outer catch logs the failure.
                Bitmap decodeFile = BitmapFactory.decodeFile(path);
                decodeFile.compress(compressFormat, 100, openOutputStream);
            } catch (Throwable th) {
                // close the stream, keeping the original failure
                CloseableKt.closeFinally(openOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openOutputStream, null);
            // the image is written, so it is no longer pending
            contentValues.clear();
            // Cleared first so that the update changes only is_pending and leaves the other
            // columns as they were inserted.
            contentValues.put("is_pending", Integer.valueOf(0));
            // update returns the number of rows changed, boxed as the coroutine result.
            return Integer.valueOf(context.getContentResolver().update(insert, contentValues, null, null));
        } catch (Exception e) {
            HyprMXLog.e("Exception when trying to store a picture (Q and Above)", e);
            // Any exception after the insert, including a failure to open the stream, ends here.
            return Unit.INSTANCE;
        }
    }
}
