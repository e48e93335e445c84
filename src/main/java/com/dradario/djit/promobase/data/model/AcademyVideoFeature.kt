/*
 * Groups a list of video lesson items under the fixed key "academy_video_lessons". The list stays
 * null until something fills it.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey
import app.annotations.MarkerFieldB as FieldMarker

class AcademyVideoFeature(
        @FieldKey("lessons") @FieldMarker
        var academyVideoList: Array<AcademyVideoItemFeature>? = null,
        override val key: String = KEY
) : Keyed {
    companion object {
        const val KEY = "academy_video_lessons"
    }
}
