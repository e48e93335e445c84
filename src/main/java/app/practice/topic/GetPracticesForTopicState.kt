/*
 * Practices loaded for the topic; stays empty until a load succeeds.
 */
package app.practice.topic

import academy.practice.track.model.AcademyPracticeResponse

data class GetPracticesForTopicState(
    val practiceList: List<AcademyPracticeResponse> = emptyList()
)
