/*
 * Requests handled by the view model; Get loads the practices for one track.
 */
package app.practice.topic

import app.practice.model.PracticeTrack

sealed class GetPracticesForTopicWish {
    data class Get(val topicId: PracticeTrack) : GetPracticesForTopicWish()
}
