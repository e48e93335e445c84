/*
 * Gson model of one category that nests its tracks, a nullable list.
 */
package com.dradario.djit.data.djapi.model

import com.google.gson.annotations.SerializedName

data class DjCategoryResponse(
    val id: Int,
    val title: String,
    val comment: String,
    @SerializedName("category_order") val order: Int,
    val tracks: List<CynoMexResponse>?
)
