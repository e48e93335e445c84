/*
 * Contract for campaigns carrying a load timeout in seconds and an optional pre-cache step, plus
 * the JSON key strings for both.
 */
package com.dradario.custompromos.config.entities.data.campaign

internal interface LoadableCampaignEntity {
    companion object {
        internal const val JSON_KEY_LOAD_TIMEOUT_SECONDS = "timeout"
        internal const val JSON_KEY_PRE_CACHE_STEP = "precache_step"
    }

    val loadTimeoutSeconds: Int
    val preCacheStep: Int?
}
