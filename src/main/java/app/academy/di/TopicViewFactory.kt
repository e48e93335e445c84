/*
 * Builds a new GetVideoLessonIsWatchedFeatureImpl for one PracticeTrack, requesting an untagged
 * PracticeCompletionRepository and two x.a.v_2 values tagged "io" and "main" from factory.dkodein,
 * casting each and handing all to the constructor.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeCompletionRepository
import academy.lesson.watched.GetVideoLessonIsWatchedFeatureImpl
import app.practice.model.PracticeTrack

object TopicViewFactory : (r.a.a.r0.c, PracticeTrack) -> GetVideoLessonIsWatchedFeatureImpl {

    override operator fun invoke(
        factory: r.a.a.r0.c,
        topicId: PracticeTrack,
    ): GetVideoLessonIsWatchedFeatureImpl {
        val repository = factory.dkodein.Instance(
            TT(TopicRepositoryRef()),
            null,
        ) as PracticeCompletionRepository
        val ioDispatcher = factory.dkodein.Instance(
            TT(MainDispatcherRefE()),
            "io",
        ) as x.a.v_2
        val mainDispatcher = factory.dkodein.Instance(
            TT(IoDispatcherRefA()),
            "main",
        ) as x.a.v_2
        // Argument order is topicId, repository, then the "main" value before the "io" one.
        return GetVideoLessonIsWatchedFeatureImpl(topicId, repository, mainDispatcher, ioDispatcher)
    }
}
