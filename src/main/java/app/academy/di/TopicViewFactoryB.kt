package app.academy.di

import academy.practice.track.PracticeCompletionRepository
import academy.lesson.markwatched.MarkVideoLessonWatchedFeatureImpl
import app.practice.model.PracticeTrack

/**
 * Builds a feature bound to one PracticeTrack, and resolves the repository plus two dispatchers.
 */
object TopicViewFactoryB : (r.a.a.r0.c, PracticeTrack) -> MarkVideoLessonWatchedFeatureImpl {

    override operator fun invoke(
        factory: r.a.a.r0.c,
        topicId: PracticeTrack,
    ): MarkVideoLessonWatchedFeatureImpl {
        // If the resolved value has another type, this `as` throws ClassCastException.
        val repository = factory.c().b(
            r.a.a.a_2.a(TopicRepositoryRefB().a),
            null,
        ) as PracticeCompletionRepository
        val ioDispatcher = factory.c().b(
            r.a.a.a_2.a(IoDispatcherRefD().a),
            "io",
        ) as x.a.v_2
        val mainDispatcher = factory.c().b(
            r.a.a.a_2.a(MainDispatcherRefC().a),
            "main",
        ) as x.a.v_2
        // The argument order is track, repository, main, io; a dispatcher swap would compile
        // silently.
        return MarkVideoLessonWatchedFeatureImpl(topicId, repository, mainDispatcher, ioDispatcher)
    }
}
