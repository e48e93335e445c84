package app.meta.model

/**
 * Revenue metadata that a RevenueCollector collects for an install, still encrypted.
 */
data class LtvMetadata(val payload: String)
