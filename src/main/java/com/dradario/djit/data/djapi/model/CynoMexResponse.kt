/*
 * Gson-mapped model of one entry in DjCategoryResponse.tracks, carrying track metadata, URLs,
 * tempo and key fields.
 */
package com.dradario.djit.data.djapi.model

import com.google.gson.annotations.SerializedName

data class CynoMexResponse(
    val id: Int,
    @SerializedName("is_test") val isTest: Boolean,
    val title: String,
    val genre: String,
    val artist: String,
    val album: String,
    val duration: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("track_url") val trackUrl: String,
    @SerializedName("track_order") val order: Int,
    val bpm: Float,
    @SerializedName("promo_type") val promoType: String,
    @SerializedName("key") val musicalKey: String,
    @SerializedName("open_key") val openKey: String
)
