/*
 * Mirrors JSON shaped as {"segments": {"timestamp": ..., "segments": [...]}}.
 */
package com.dradario.djit.data.djapi.model

data class DjSegmentsDiff(
    val segments: Data
) {

    data class Data(
        val timestamp: String,
        val segments: List<DjSegmentResponse>?
    )
}
