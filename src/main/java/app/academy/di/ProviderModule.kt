package app.academy.di

import academy.practice.track.PlaybackState
import app.academy.welcome.effect.ShouldShowWelcomeAcademyFeatureImpl
import app.promo.config.AcademyStartRepository

/**
 * Takes no call arguments; all four constructor inputs are resolved through provider.c().
 */
object ProviderModule : (r.a.a.r0.n) -> ShouldShowWelcomeAcademyFeatureImpl {

    override operator fun invoke(
        provider: r.a.a.r0.n,
    ): ShouldShowWelcomeAcademyFeatureImpl {
        // Each `as` below throws ClassCastException if the resolved value has another type.
        val playbackState = provider.c().b(
            r.a.a.a_2.a(TopicItemRef().a),
            null,
        ) as PlaybackState
        val topicsRepository = provider.c().b(
            r.a.a.a_2.a(TopicSourceRef().a),
            null,
        ) as AcademyStartRepository
        val ioDispatcher = provider.c().b(
            r.a.a.a_2.a(IoDispatcherRefB().a),
            "io",
        ) as x.a.v_2
        val mainDispatcher = provider.c().b(
            r.a.a.a_2.a(MainDispatcherRefA().a),
            "main",
        ) as x.a.v_2
        // The order is state, repository, main, io; the two dispatchers share type v_2.
        return ShouldShowWelcomeAcademyFeatureImpl(playbackState, topicsRepository, mainDispatcher, ioDispatcher)
    }
}
