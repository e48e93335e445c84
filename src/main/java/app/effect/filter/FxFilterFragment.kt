/*
 * Shows a touch grid that controls a HIGH_FILTER or LOW_FILTER effect. Pressing the grid enables
 * the effect, releasing it disables the effect, and moving on it turns the touch position into
 * FilterParams events. The effect type comes from the arguments bundle. The bindings come from the
 * DI container, keyed by a Triple of the fragment lifecycle, that effect type and a mixer source.
 * onCreate connects the bindings to a FilterEffectConsumer and the events stream, so the arguments
 * must already be set when the fragment is created.
 */
package app.effect.filter

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import app.fx.base.EffectBindings
import app.fx.base.EffectEvent
import app.fx.base.EffectFragment
import app.track.model2.EffectType
import app.track.model2.MixerSource
import app.util2.Helpers
import audio.effects.filter.FilterParams
import com.facebook.login.t_2
import com.dradario.djit.views.effect.GridEffectView
import dj.mixer.music.pro.sound.effects.R
import r.a.a.k0

class FxFilterFragment : EffectFragment() {

    companion object {
        /**
         * Bundle key that EffectArgsSetter writes and effectDelegate reads.
         */
        internal const val KEY_EFFECT = "KEY_EFFECT"
    }

    override val layoutId: Int get() = R.layout.fragment_fx_filter

    /**
     * The value is read once, on first access. It throws if the fragment has no arguments, and the
     * cast fails if KEY_EFFECT is missing or holds another type.
     */
    val effectDelegate by lazy {
        requireArguments().getSerializable(KEY_EFFECT) as EffectType
    }

    /**
     * The Triple must keep the lifecycle, effect and mixer-source order that FilterModule
     * destructures.
     */
    @Suppress("UNCHECKED_CAST")
    private val bindings: EffectBindings<FilterParams> by x.a.b0.b.a_2.e(
        this,
        TT(LifecycleEffectArgsRef()) as k0<Triple<u.q.h, EffectType, MixerSource>>,
        TT(EffectBinderRef()) as k0<EffectBindings<FilterParams>>,
        null
    ) { Triple(lifecycle, effectDelegate, t_2.C(this)) }

    /**
     * After the base dispatch, cancels any touch the grid is still tracking. requireView throws if
     * no view exists at that moment.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()
        requireView().findViewById<GridEffectView>(R.id.gefFilterView)
            .touchHandler.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Binding happens in onCreate, before any view exists; the grid callbacks added later in
        // onViewCreated only push into the events stream.
        bindings.bind(FilterEffectConsumer(this), events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<GridEffectView>(R.id.gefFilterView)
            .let {
                t_2.f(it)
            }

        // Press and release only toggle the effect, while every move sends a complete FilterParams
        // value.
        requireView().findViewById<GridEffectView>(R.id.gefFilterView)
            .callback = object : GridEffectView.GridEffectCallback {

                override fun onPressed() {
                    events.accept(EffectEvent.EffectEnabled)
                }

                override fun onReleased() {
                    events.accept(EffectEvent.EffectDisabled)
                }

                override fun onMoved(dx: Float, dy: Float) {
                    val effect = effectDelegate

                    // Vertical position maps quadratically onto the cutoff range
                    val inverted = 1f - dy
                    // Worked example: dy 0 gives 1, dy 0.5 gives 0.25 and dy 1 gives 0, so the
                    // value falls off faster near the top.
                    val polledPercent = inverted * inverted

                    // Only HIGH_FILTER and LOW_FILTER have ranges; any other effect throws on the first move.
                    val minCutoff = when (effect) {
                        EffectType.HIGH_FILTER -> 500f
                        EffectType.LOW_FILTER -> 10f
                        else -> throw IllegalArgumentException()
                    }

                    val maxCutoff = when (effect) {
                        EffectType.HIGH_FILTER -> 17_000f
                        EffectType.LOW_FILTER -> 800f
                        else -> throw IllegalArgumentException()
                    }

                    // Helpers.scaleDifference receives the max, the min, the squared percent and
                    // the min again, in that order.
                    val newCutoff =
                        Helpers.scaleDifference(maxCutoff, minCutoff, polledPercent, minCutoff)

                    // dx is passed through unchanged as the second FilterParams value.
                    val newFxParams = FilterParams(newCutoff, dx)
                    events.accept(EffectEvent.SetParams(newFxParams))
                }
            }
    }
}
