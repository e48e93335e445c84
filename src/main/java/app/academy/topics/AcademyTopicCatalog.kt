/*
 * Maps each practice track to the title, description and image resources shown for its academy
 * topic. The six AcademyTopicResources values are created once with the object. resourcesFor picks
 * one by the track's subtype, so every track of a given kind gets the same instance.
 */
package app.academy.topics

import app.practice.model.PracticeTrack
import dj.mixer.music.pro.sound.effects.R

internal object AcademyTopicCatalog {

    val beatMixing = AcademyTopicResources(
        titleResId = R.string.academy_topic_beat_mixing,
        descriptionResId = R.string.academy_topic_beat_mixing_description,
        imageResId = R.drawable.ic_academy_headphones
    )

    val mixingWithPitch = AcademyTopicResources(
        titleResId = R.string.academy_topic_mixing_with_pitch,
        descriptionResId = R.string.academy_topic_mixing_with_pitch_description,
        imageResId = R.drawable.ic_academy_dj_decks
    )

    val mixingWithFx = AcademyTopicResources(
        titleResId = R.string.academy_topic_mixing_with_fx,
        descriptionResId = R.string.academy_topic_mixing_with_fx_description,
        imageResId = R.drawable.ic_academy_single_deck
    )

    val mixingWithFilter = AcademyTopicResources(
        titleResId = R.string.academy_topic_mixing_with_filter,
        descriptionResId = R.string.academy_topic_mixing_with_filter_description,
        imageResId = R.drawable.ic_academy_vinyl
    )

    val mixingWithEq = AcademyTopicResources(
        titleResId = R.string.academy_topic_mixing_with_eq,
        descriptionResId = R.string.academy_topic_mixing_with_eq_description,
        imageResId = R.drawable.ic_academy_columns
    )

    val usingSampler = AcademyTopicResources(
        titleResId = R.string.academy_topic_using_sampler,
        descriptionResId = R.string.academy_topic_using_sampler_description,
        imageResId = R.drawable.ic_academy_headphones_with_micro
    )

    /**
     * Because the when has no else branch, it compiles only while these six cases cover every
     * PracticeTrack subtype. Adding a subtype therefore forces a new entry here. For example, a
     * TrackC value gets mixingWithFx, with the single-deck image.
     */
    fun resourcesFor(id: PracticeTrack): AcademyTopicResources = when (id) {
        is PracticeTrack.TrackA -> beatMixing
        is PracticeTrack.TrackB -> mixingWithPitch
        is PracticeTrack.TrackC -> mixingWithFx
        is PracticeTrack.TrackD -> mixingWithFilter
        is PracticeTrack.TrackE -> mixingWithEq
        is PracticeTrack.TrackF -> usingSampler
    }
}
