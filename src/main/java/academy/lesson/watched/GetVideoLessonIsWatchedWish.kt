/*
 * Declares the Get wish, which names the topic whose completion is read.
 */
package academy.lesson.watched

import app.practice.model.PracticeTrack

sealed class GetVideoLessonIsWatchedWish {

    data class Get(
            val topicId: PracticeTrack
    ) : GetVideoLessonIsWatchedWish()
}
