/*
 * Wraps the JSON "categories" object as a single MusicCategories value, with no further parsing
 * here.
 */
package com.dradario.djit.data.soundcloud.model

import com.google.gson.annotations.SerializedName
import fk.MusicCategories

internal class SoundcloudExploreCategoriesResponse(
        @SerializedName("categories") val musicCategories: MusicCategories
)
