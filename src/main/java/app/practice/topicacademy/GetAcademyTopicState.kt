/*
 * Topic list shown by the feature; empty until the first successful load.
 */
package app.practice.topicacademy

import academy.practice.track.model.AcademyTopicResponse

data class GetAcademyTopicState(
    @JvmField val topicList: List<AcademyTopicResponse> = emptyList()
)
