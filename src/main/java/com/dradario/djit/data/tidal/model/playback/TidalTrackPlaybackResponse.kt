/*
 * Gson model for a track playback reply: the JSON "manifest" field is held as encodedManifest
 * beside manifestMimeType, and licenseSecurityToken is nullable.
 */
package com.dradario.djit.data.tidal.model.playback

import com.google.gson.annotations.SerializedName

data class TidalTrackPlaybackResponse(
        @SerializedName("licenseSecurityToken") val licenseSecurityToken: String?,
        @SerializedName("manifestMimeType") val manifestMimeType: String,
        @SerializedName("manifest") val encodedManifest: String
)
