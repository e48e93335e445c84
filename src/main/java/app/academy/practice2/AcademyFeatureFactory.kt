/*
 * Builds the academy mixer's features: a binder whose bindings follow the given lifecycle's create
 * and destroy events, one deck player per academy source A and B, and the player components
 * requested under "academyMode".
 */
package app.academy.practice2

import androidx.lifecycle.Lifecycle
import app.deck.features.MixerFeatures
import app.player.flow.loadDeckPlayer
import app.player.flow.loadPlayerComponents
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.binder.Binder
import org.kodein.di.bindings.BindingKodein

object AcademyFeatureFactory : (BindingKodein<Any?>, Lifecycle) -> MixerFeatures {

    /**
     * Each call builds a new Binder for the lifecycle passed in.
     */
    override fun invoke(context: BindingKodein<Any?>, lifecycle: Lifecycle): MixerFeatures =
        MixerFeatures(
            Binder(CreateDestroyBinderLifecycle(lifecycle)),
            context.loadDeckPlayer(MixerSource.AcademySource.AcademyA),
            context.loadDeckPlayer(MixerSource.AcademySource.AcademyB),
            context.loadPlayerComponents("academyMode")
        )
}
