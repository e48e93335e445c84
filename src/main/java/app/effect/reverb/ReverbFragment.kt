/*
 * Shows the reverb grid control and turns its gestures into EffectEvents on the base fragment's
 * events stream. In onCreate it binds the injected EffectBindings<ReverbParams> to that stream
 * through a ReverbEffectConsumer, and on controller B it marks the launch tutorial completed. Once
 * the view exists it wires the grid callback and, on controller B, registers the grid as the
 * MOVE_REVERB_B tutorial anchor, which onDestroyView removes before the view is torn down.
 */
package app.effect.reverb

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import app.effects.reverb.ReverbParams
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.tutorial.launch.LaunchTutorialAction
import app.tutorial.model.TutorialStep
import app.tutorial.model.TutorialStepAnchors
import app.track.model2.MixerSource
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R
import r.a.a.i0

class ReverbFragment : EffectFragment() {
    override val layoutId: Int = R.layout.fragment_fx_reverb
    /**
     * Resolved through Kodein with a Pair argument: the lambda pairs the fragment's lifecycle with
     * C(this), matching the argument type ReverbModule binds.
     */
    private val bindings: EffectBindings<ReverbParams> by x.a.b0.b.a_2.e(
        this,
        TT(PlayerStateRef()),
        TT(ReverbBindingsRef()),
        null
    ) {
        lifecycle to com.facebook.login.t_2.C(this)
    }

    /**
     * Resolves ReverbDependencies by passing C(this) as the MixerSource argument.
     */
    private val reverbBindings: ReverbDependencies by x.a.b0.b.a_2.e(
        this,
        TT(PlayerRef()),
        TT(ReverbParamsRef()),
        null
    ) { com.facebook.login.t_2.C(this) }

    private val tutorialAnchorsHolder: TutorialStepAnchors by x.a.b0.b.a_2.d(
        this,
        TT(TutorialAnchorsRef()),
        null
    )

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // requireView throws IllegalStateException if this runs while the fragment has no view.
        requireView().findViewById<GridEffectView>(R.id.gefReverbView).touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.bind(ReverbEffectConsumer(this@ReverbFragment), events)
        // The reverb tutorial step only runs on controller B
        if (reverbBindings.player == MixerSource.ControllerSource.ControllerB) {
            reverbBindings.launchTutorialFeature.accept(LaunchTutorialAction.Completed)
        }
    }

    override fun onDestroyView() {
        // Removes the anchor before super.onDestroyView, under the same ControllerB check that
        // guarded putAnchor in onViewCreated.
        if (com.facebook.login.t_2.C(this) == MixerSource.ControllerSource.ControllerB) {
            tutorialAnchorsHolder.removeAnchor(TutorialStep.MOVE_REVERB_B)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.facebook.login.t_2.f(requireView().findViewById<GridEffectView>(R.id.gefReverbView))
        // x = -1 gives roomSize 0 and x = 0 gives 0.5; damp is 1 at y = 0 and falls to 0 at y = 1
        // or -1.
        requireView().findViewById<GridEffectView>(R.id.gefReverbView)
            .callback = object : GridEffectView.GridEffectCallback {

            // A press enables the effect and a release disables it; moves between them only send
            // new ReverbParams.
            override fun onPressed() = events.accept(EffectEvent.EffectEnabled)

            override fun onReleased() = events.accept(EffectEvent.EffectDisabled)

            // For x = 1 and y = 0.5, roomSize is 1.0 and damp is 0.75. Damp uses y², so y and -y
            // give the same value.
            override fun onMoved(x: Float, y: Float) =
                events.accept(
                    EffectEvent.SetParams(
                        ReverbParams(
                            roomSize = 0.5f * x + 0.5f,
                            damp = 1 - y * y
                        )
                    )
                )
        }
        if (com.facebook.login.t_2.C(this) == MixerSource.ControllerSource.ControllerB) {
            tutorialAnchorsHolder.putAnchor(TutorialStep.MOVE_REVERB_B, requireView().findViewById(R.id.gefReverbView))
        }
    }

    /**
     * Private type holders wrapped in TT so the delegates above look up the same argument and
     * result types that ReverbModule binds.
     */
    private class ReverbBindingsRef : i0<EffectBindings<ReverbParams>>()
    private class ReverbParamsRef : i0<ReverbDependencies>()
    private class PlayerStateRef : i0<Pair<u.q.h, MixerSource>>()
    private class PlayerRef : i0<MixerSource>()
    private class TutorialAnchorsRef : i0<TutorialStepAnchors>()
}
