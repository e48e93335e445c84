package app.om

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The cached copy of the Open Measurement script named [fileName] ([OpenFileCoroutine]); it need not exist. */
@Suppress("FunctionName")
internal fun CoroutineScope.ReadCachedJsFileTask(context: Context, fileName: String): File =
    OpenFileCoroutine(context, fileName, null).invoke(this, null) as File

/** Keeps [text] as the cached Open Measurement script named [fileName] ([PutFileCoroutine]). */
@Suppress("FunctionName")
internal fun CoroutineScope.SaveJsFileTask(context: Context, fileName: String, text: String) {
    PutFileCoroutine(context, fileName, text, null).invoke(this, null)
}
