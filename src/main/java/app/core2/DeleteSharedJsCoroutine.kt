/*
 * Deletes the core JS file once per build by comparing a build number stored in private
 * preferences with the constant, then storing it.
 */
package app.core2

import android.content.Context
import kotlinx.coroutines.withContext

private const val SDK_BUILD_VERSION = "sdk_build_version"

private const val BUILD_VERSION = 316

internal suspend fun StorageHelper.deleteSharedJsCoroutine() {
    val prefs = context
        .getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE)

    // A missing key reads as 0, so the first run also deletes.
    if (prefs.getInt(SDK_BUILD_VERSION, 0) != BUILD_VERSION) {
        withContext(ioDispatcher) { deleteCoreJsCoroutine() }
        prefs.edit().putInt(SDK_BUILD_VERSION, BUILD_VERSION).apply()
    }
}
