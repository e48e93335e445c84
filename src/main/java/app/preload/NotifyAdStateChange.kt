/*
 * Pushes a VAST cache state into the JS engine, but only while a journal exists.
 */
package app.preload

internal suspend fun CacheController.notifyAdStateChange(vastState: String) {
    val journal = journal
    if (journal != null) {
        journal.jsEngine.evaluate("HYPRRequestParameterManager.updateVastCacheState($vastState);")
    }
}
