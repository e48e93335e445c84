/*
 * Clears the cache through the application module's settings, cast to a CacheController.
 */
package app.core2

import app.preload.CacheController

internal suspend fun clearCache(controller: SdkController) {
    (controller.applicationModule.settings as CacheController).clearCache()
}
