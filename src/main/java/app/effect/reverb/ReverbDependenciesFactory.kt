/*
 * Builds ReverbDependencies from the given MixerSource, taking the LaunchTutorialFeature from the
 * module's Kodein instance with no tag.
 */
package app.effect.reverb

import org.kodein.di.TT
import app.track.model2.MixerSource

internal object ReverbDependenciesFactory : (r.a.a.r0.c, MixerSource) -> ReverbDependencies {
    override fun invoke(
        bindModule: r.a.a.r0.c,
        argument: MixerSource
    ): ReverbDependencies =
        ReverbDependencies(argument, bindModule.dkodein.Instance(TT(LaunchTutorialRef()), null))
}
