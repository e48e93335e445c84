/*
 * Wraps DefaultTrackInfo entries in one list under the "tracks" property.
 */
package com.dradario.djit.defaulttrack.data.model

data class DefaultTrackInfoList(
		val tracks: List<DefaultTrackInfo>
)
