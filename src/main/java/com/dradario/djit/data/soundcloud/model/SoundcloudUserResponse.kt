/*
 * Gson model of a user; avatar_url is read into the nullable imageUrl alongside urn, id and
 * username.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName

data class SoundcloudUserResponse(
    @SerializedName("urn") val urn: String,
    @SerializedName("id") val id: Int,
    @SerializedName("avatar_url") val imageUrl: String?,
    @SerializedName("username") val username: String
)
