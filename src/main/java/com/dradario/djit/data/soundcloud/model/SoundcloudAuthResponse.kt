/*
 * Maps the snake_case access_token and refresh_token JSON fields onto camelCase string properties
 * declared non-null.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudAuthResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String
)
