/*
 * Holds one lesson entry: a topic number that defaults to 0 and an optional lesson URL. Its key
 * defaults to empty.
 */
package com.dradario.djit.promobase.data.model

import app.analytics4.Keyed
import app.annotations.FieldKey

data class AcademyVideoItemFeature(
        @FieldKey("topic_id")
        var topicId: Int = 0,
        @FieldKey("video_lesson_url")
        var videoLessonUrl: String? = null,
        override val key: String = ""
) : Keyed
