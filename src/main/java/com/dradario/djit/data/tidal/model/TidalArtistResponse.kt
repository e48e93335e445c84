/*
 * Gson fills the name field, which is nullable, so a missing name is accepted.
 */
package com.dradario.djit.data.tidal.model

import com.google.gson.annotations.SerializedName

data class TidalArtistResponse(
        @SerializedName("name") val name: String?
)
