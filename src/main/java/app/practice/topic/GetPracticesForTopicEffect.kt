/*
 * Outcomes of loading a topic's practices, passed from the actor to the reducer.
 */
package app.practice.topic

import academy.practice.track.model.AcademyPracticeResponse

sealed class GetPracticesForTopicEffect {
    data class Success(val topics: List<AcademyPracticeResponse>) : GetPracticesForTopicEffect()
    object Error : GetPracticesForTopicEffect()
}
