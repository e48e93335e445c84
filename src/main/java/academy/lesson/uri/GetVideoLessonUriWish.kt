package academy.lesson.uri

import app.practice.model.PracticeTrack

sealed class GetVideoLessonUriWish {

    /**
     * Only topicId.code is passed to the lessons repository.
     */
    class Get(
            @JvmField val topicId: PracticeTrack
    ) : GetVideoLessonUriWish()
}
