/*
 * Assembles a ShouldShowWelcomeAcademyFeatureImpl from four values requested from
 * provider.dkodein, each looked up by a Kodein TT type token built from a ref class in this
 * package, with tags only on the two x.a.v_2 values. Each result is cast, so a binding of another
 * type fails with ClassCastException, and every call builds a new instance.
 */
package app.academy.di

import org.kodein.di.TT
import academy.practice.track.PlaybackState
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeatureImpl
import app.promo.config.AcademyStartRepository

/**
 * Takes no call arguments; all four constructor inputs are resolved through provider.dkodein.
 */
object ProviderModule : (r.a.a.r0.n) -> ShouldShowWelcomeAcademyFeatureImpl {

    override operator fun invoke(
        provider: r.a.a.r0.n,
    ): ShouldShowWelcomeAcademyFeatureImpl {
        val playbackState = provider.dkodein.Instance(
            TT(TopicItemRef()),
            null,
        ) as PlaybackState
        val topicsRepository = provider.dkodein.Instance(
            TT(TopicSourceRef()),
            null,
        ) as AcademyStartRepository
        val ioDispatcher = provider.dkodein.Instance(
            TT(IoDispatcherRefB()),
            "io",
        ) as x.a.v_2
        val mainDispatcher = provider.dkodein.Instance(
            TT(MainDispatcherRefA()),
            "main",
        ) as x.a.v_2
        // Resolution runs io then main, but the constructor receives main before io, so keep this
        // argument order.
        return ShouldShowWelcomeAcademyFeatureImpl(playbackState, topicsRepository, mainDispatcher, ioDispatcher)
    }
}
