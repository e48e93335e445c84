package app.effect.reverb

import app.track.model2.MixerSource

internal object ReverbDependenciesFactory : (r.a.a.r0.c<*>, MixerSource) -> ReverbDependencies {
    override fun invoke(
        bindModule: r.a.a.r0.c<*>,
        argument: MixerSource
    ): ReverbDependencies =
        ReverbDependencies(argument, bindModule.c().b(r.a.a.a_2.a(LaunchTutorialRef().a), null))
}
