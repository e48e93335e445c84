/*
 * Prepares the cache at SDK start by first initializing the CacheController. It then clears the
 * cache if the stored distributor or user id differs from the current sdkVersion and adId, and
 * clears it again if the saved VAST cache version is not 3. Finally it saves the current ids. Each
 * preference read and write runs on Dispatchers.IO.
 */
package app.core2

import android.content.Context
import app.preload.CacheController
import com.hyprmx.android.sdk.utility.HyprMXLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun initCache(controller: SdkController) {
    (controller.applicationModule.settings as CacheController).initialize()

    val sdkVersion = controller.applicationModule.sdkVersion
    val userId = controller.applicationModule.adId
    withContext(Dispatchers.IO) {
        val prefs = controller.applicationModule.context
            .getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE)

        val distributorId = prefs.getString("distributor_id", null)
        val oldUserId = prefs.getString("user_id", null)

        // Missing keys read as null, so on a first run the ids never match: the cache is cleared
        // and sdkVersion and adId are recorded.
        if (sdkVersion != distributorId || userId != oldUserId) {
            HyprMXLog.d("Clearing cache because distributor id or user id was changed.")
            clearCache(controller)
            prefs.edit()
                .putString("distributor_id", sdkVersion)
                .putString("user_id", userId)
                .apply()
        }
    }

    withContext(Dispatchers.IO) {
        val prefs = controller.applicationModule.context
            .getSharedPreferences("hyprmx_prefs_internal", Context.MODE_PRIVATE)
        // An unsaved version reads as 0, so a fresh install also clears the cache and stores 3.
        val cacheVersion = prefs.getInt("vast_cache_version", 0)
        HyprMXLog.d("Saved HYPRMX_VAST_CACHE_VERSION: $cacheVersion")
        HyprMXLog.d("Current HYPRMX_VAST_CACHE_VERSION: 3")
        if (cacheVersion != 3) {
            clearCache(controller)
            prefs.edit().putInt("vast_cache_version", 3).apply()
        }
    }

    // The ids are read again after any clears and stored through saveInitData on the IO
    // dispatcher.
    val latestSdkVersion = controller.applicationModule.sdkVersion
    val latestUserId = controller.applicationModule.adId
    withContext(Dispatchers.IO) {
        saveInitData(controller, latestSdkVersion, latestUserId)
    }
}

/**
 * Runs [SaveInitDataCoroutine]: stores the distributor and user ids in the SDK's private
 * preferences.
 */
internal suspend fun saveInitData(controller: SdkController, distributorId: String, userId: String) {
    SaveInitDataCoroutine(controller, distributorId, userId, null).invokeSuspend(Unit)
}
