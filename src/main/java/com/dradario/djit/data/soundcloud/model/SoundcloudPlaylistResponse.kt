/*
 * Describes one playlist parsed by Gson: its urn and numeric id, its title, an album flag and its
 * nested track list.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

/**
 * Tracks reuse SoundcloudTrackResponse, and artwork_url, read into imageUrl, is the only field
 * declared nullable.
 */
data class SoundcloudPlaylistResponse(
        @SerializedName("urn") val urn: String,
        @SerializedName("id") val id: Int,
        @SerializedName("title") val title: String,
        @SerializedName("artwork_url") val imageUrl: String?,
        @SerializedName("is_album") val isAlbum: Boolean,
        @SerializedName("tracks") val tracks: List<SoundcloudTrackResponse>
)
