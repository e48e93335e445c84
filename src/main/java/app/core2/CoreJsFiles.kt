package app.core2

import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** The core script's path ([CoreJsPathCoroutine]), its folder made when missing. */
internal suspend fun StorageHelper.coreJsPathCoroutine(): String = withContext(ioDispatcher, CoreJsPathCoroutine(this))

/** Runs the compiled path step on [context]: the core script's path. */
internal suspend fun withContext(context: CoroutineContext, block: CoreJsPathCoroutine): String =
    withContext(context) { block.invoke(this, null) as String }

/** Runs the compiled write step on [context]: true when the file was written. */
internal suspend fun withContext(context: CoroutineContext, block: WriteFileCoroutine): Boolean =
    withContext(context) { block.invoke(this, null) as Boolean }
