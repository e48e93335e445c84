/*
 * Holds the access and refresh tokens that Gson fills from the snake_case JSON keys named in the
 * annotations.
 */
package com.dradario.djit.data.tidal.model.session

import com.google.gson.annotations.SerializedName

data class TidalAuthorizeResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String)
