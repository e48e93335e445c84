/*
 * Outcome of a topic load: the loaded topic list, or an error carrying no details.
 */
package app.practice.topicacademy

import academy.practice.track.model.AcademyTopicResponse

sealed class GetAcademyTopicEffect {
    data class Success(val topics: List<AcademyTopicResponse>): GetAcademyTopicEffect()
    object Error: GetAcademyTopicEffect()
}
