package app.academy.videolesson.watched

import app.practice.model.PracticeTrack
import academy.practice.track.PracticeCompletionRepository
import academy.practice.track.PracticeTopicRepository
import io.reactivex.Scheduler
import s.f.a.j.a_2

/**
 * Implementation of [VideoLessonWatchedStore], builds Store
 * and states
 */
class VideoLessonWatchedStoreImpl(
    topicId: PracticeTrack,
    videoLessonAcademyRepository: PracticeCompletionRepository,
    topicAcademyRepository: PracticeTopicRepository,
    mainScheduler: Scheduler,
    ioScheduler: Scheduler
) : VideoLessonWatchedStore,
    a_2<VideoLessonAction, Unit, Unit, VideoLessonAction>(
        initialState = Unit,
        actor = VideoLessonWatchedEffects(
            topicId,
            topicAcademyRepository,
            videoLessonAcademyRepository, mainScheduler, ioScheduler
        ),
        reducer = NoOpVideoLessonWatchedHandler
    )
