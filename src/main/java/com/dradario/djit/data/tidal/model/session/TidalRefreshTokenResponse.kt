/*
 * Carries only an access token, which Gson reads from the "access_token" key; this type has no
 * refresh-token field.
 */
package com.dradario.djit.data.tidal.model.session

import com.google.gson.annotations.SerializedName

data class TidalRefreshTokenResponse(
        @SerializedName("access_token") val accessToken: String)
