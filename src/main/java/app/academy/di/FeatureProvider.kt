package app.academy.di

import academy.practice.track.PracticeTopicRepository
import app.practice.model.PracticeTrack
import app.practice.topic.GetPracticesForTopicViewModel
import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.a_2

/**
 * The topic arrives as the call argument; only the repository and dispatchers come from lookups.
 */
internal object FeatureProvider :
    (r.a.a.r0.c, PracticeTrack) -> GetPracticesForTopicViewModel {
    override fun invoke(
        receiver: r.a.a.r0.c,
        topicId: PracticeTrack,
    ): GetPracticesForTopicViewModel {
        // Each dependency is looked up in the container by its type token and tag.
        val topicRepository =
            receiver.c().b(a_2.a(RepoRefB().a), null) as PracticeTopicRepository
        val ioDispatcher =
            receiver.c().b(a_2.a(IoDispatcherRefC2().a), "io") as CoroutineDispatcher
        val mainDispatcher =
            receiver.c().b(a_2.a(MainDispatcherRefD2().a), "main") as CoroutineDispatcher
        // topicId leads, then the repository. Dispatchers go main then io, and a swap would
        // compile.
        return GetPracticesForTopicViewModel(
            topicId,
            topicRepository,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
