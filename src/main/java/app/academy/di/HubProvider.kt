package app.academy.di

import academy.practice.track.PlaybackControl
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.promo.start.ShouldStartAcademyWithTopicsStoreImpl
import app.promo.config.AcademyStartRepository
import kotlinx.coroutines.CoroutineDispatcher
import r.a.a.a_2

@PublishedApi
internal object HubProvider : (r.a.a.r0.n) -> ShouldStartAcademyWithTopicsStore {
    override fun invoke(
        receiver: r.a.a.r0.n,
    ): ShouldStartAcademyWithTopicsStore {
        // Each dependency is looked up in the container by its type token and tag.
        val startRepository =
            receiver.c().b(a_2.a(AcademyStartRepositoryRef().a), null) as AcademyStartRepository
        val playbackControl =
            receiver.c().b(a_2.a(PlaybackControlRef().a), null) as PlaybackControl
        val ioDispatcher =
            receiver.c().b(a_2.a(HubIoDispatcherRef().a), "io") as CoroutineDispatcher
        val mainDispatcher =
            receiver.c().b(a_2.a(HubMainDispatcherRef().a), "main") as CoroutineDispatcher
        // Main precedes io here. Both are CoroutineDispatcher, so swapping them still compiles.
        return ShouldStartAcademyWithTopicsStoreImpl(
            startRepository,
            playbackControl,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
