package app.academy.di

import academy.practice.track.PracticeTopicRepository
import app.practice.topicacademy.GetAcademyTopicViewModel
import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.a_2

/**
 * Takes nothing beyond the receiver; every input comes from container lookups.
 */
internal object StoreProvider : (r.a.a.r0.n) -> GetAcademyTopicViewModel {
    override fun invoke(
        receiver: r.a.a.r0.n,
    ): GetAcademyTopicViewModel {
        // Each dependency is looked up in the container by its type token and tag.
        val topicRepository =
            receiver.c().b(a_2.a(StoreRef().a), null) as PracticeTopicRepository
        val ioDispatcher =
            receiver.c().b(a_2.a(IoDispatcherRefA2().a), "io") as CoroutineDispatcher
        val mainDispatcher =
            receiver.c().b(a_2.a(MainDispatcherRefB2().a), "main") as CoroutineDispatcher
        // Main precedes io. The compiler cannot catch a swap of same-typed dispatchers.
        return GetAcademyTopicViewModel(
            topicRepository,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
