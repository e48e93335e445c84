/*
 * Builds a ShouldStartAcademyWithTopicsStoreImpl from four container lookups: an untagged
 * AcademyStartRepository, an untagged PlaybackControl, and the "io" and "main" v_2. Unlike the
 * pair-based factories it takes nothing beyond the receiver. It returns the result typed as the
 * ShouldStartAcademyWithTopicsStore interface.
 */
package app.academy.di

import org.kodein.di.TT
import app.academy.topics.AcademyStartRepositoryRef
import academy.practice.track.PlaybackControl
import app.academy.promo.start.ShouldStartAcademyWithTopicsStore
import app.academy.promo.start.ShouldStartAcademyWithTopicsStoreImpl
import app.promo.config.AcademyStartRepository
import x.a.v_2
/**
 * PublishedApi lets public inline functions reference this internal object.
 */
@PublishedApi
internal object HubProvider : (r.a.a.r0.n) -> ShouldStartAcademyWithTopicsStore {
    override fun invoke(
        receiver: r.a.a.r0.n,
    ): ShouldStartAcademyWithTopicsStore {
        // Each dependency is looked up in the container by its type token and tag.
        val startRepository =
            receiver.dkodein.Instance(TT(AcademyStartRepositoryRef()), null) as AcademyStartRepository
        val playbackControl =
            receiver.dkodein.Instance(TT(PlaybackControlRef()), null) as PlaybackControl
        val ioDispatcher =
            receiver.dkodein.Instance(TT(HubIoDispatcherRef()), "io") as v_2
        val mainDispatcher =
            receiver.dkodein.Instance(TT(HubMainDispatcherRef()), "main") as v_2
        // Main goes in before io, the reverse of the lookup order above. Both share type v_2, so a
        // swap would go unnoticed by the compiler.
        return ShouldStartAcademyWithTopicsStoreImpl(
            startRepository,
            playbackControl,
            mainDispatcher,
            ioDispatcher,
        )
    }
}
