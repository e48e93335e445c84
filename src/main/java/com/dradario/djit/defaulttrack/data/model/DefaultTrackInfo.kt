/*
 * Pairs a track name with a tempo and musical key, both non-null here, unlike the nullable ones in
 * DefaultTrack.
 */
package com.dradario.djit.defaulttrack.data.model

data class DefaultTrackInfo(
		val name: String,
		val bpm: Float,
		val key: String
)
