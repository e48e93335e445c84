/*
 * Builds a new MarkVideoLessonWatchedFeatureImpl for one PracticeTrack, requesting an untagged
 * PracticeCompletionRepository and two x.a.v_2 values tagged "io" and "main" from factory.dkodein,
 * casting each and handing all to the constructor.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PracticeCompletionRepository
import academy.lesson.markwatched.MarkVideoLessonWatchedFeatureImpl
import app.practice.model.PracticeTrack

object TopicViewFactoryB : (r.a.a.r0.c, PracticeTrack) -> MarkVideoLessonWatchedFeatureImpl {

    override operator fun invoke(
        factory: r.a.a.r0.c,
        topicId: PracticeTrack,
    ): MarkVideoLessonWatchedFeatureImpl {
        val repository = factory.dkodein.Instance(
            TT(TopicRepositoryRefB()),
            null,
        ) as PracticeCompletionRepository
        val ioDispatcher = factory.dkodein.Instance(
            TT(IoDispatcherRefD()),
            "io",
        ) as x.a.v_2
        val mainDispatcher = factory.dkodein.Instance(
            TT(MainDispatcherRefC()),
            "main",
        ) as x.a.v_2
        // Argument order is topicId, repository, then the "main" value before the "io" one.
        return MarkVideoLessonWatchedFeatureImpl(topicId, repository, mainDispatcher, ioDispatcher)
    }
}
