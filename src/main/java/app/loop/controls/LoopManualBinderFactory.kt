/*
 * Builds the LoopManualBinder for a screen from its lifecycle and MixerSource. One Binder tied to
 * that lifecycle goes to the chosen subclass: an academy source gets LoopControlBindings, any
 * other source gets LoopInOutBindings. Both receive a LoopFeature looked up from Kodein with the
 * source as argument and a PositionFeature looked up with a ScreenType computed from it.
 */
package app.loop.controls

import androidx.lifecycle.Lifecycle
import academy.practice.tools.LoopControlBindings
import app.deck.position.PositionFeature
import app.loop.LoopFeature
import app.playscreen.effect.LoopInOutBindings
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.badoo.mvicore.binder.Binder
import com.facebook.login.t_2
import org.kodein.di.bindings.BindingKodein
import org.kodein.di.generic.instance

class LoopManualBinderFactory : (BindingKodein<*>, Pair<Lifecycle, MixerSource>) -> LoopManualBinder {
    override fun invoke(kodein: BindingKodein<*>, args: Pair<Lifecycle, MixerSource>): LoopManualBinder {
        // StartStopBinderLifecycle connects the bindings when the lifecycle starts and disconnects
        // them when it stops.
        val binder = Binder(StartStopBinderLifecycle(args.first))
        return if (args.second is MixerSource.AcademySource) LoopControlBindings(
            binder,
            kodein.instance<MixerSource, LoopFeature>(arg = args.second),
            kodein.instance<ScreenType, PositionFeature>(arg = t_2.B0(args.second)))
        else LoopInOutBindings(
            binder,
            kodein.instance<MixerSource, LoopFeature>(arg = args.second),
            kodein.instance<ScreenType, PositionFeature>(arg = t_2.B0(args.second)))
    }
}
