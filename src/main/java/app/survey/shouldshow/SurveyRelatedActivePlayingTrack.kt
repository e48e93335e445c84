/*
 * Key for spotting a new track: data class equality compares the name and the source, both null by
 * default.
 */
package app.survey.shouldshow

import app.track.model2.MixerSource

data class SurveyRelatedActivePlayingTrack(
    val trackName: String? = null,
    val controller: MixerSource? = null
)
