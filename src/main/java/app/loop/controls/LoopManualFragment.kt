/*
 * Shows the manual loop controls and wires them in both directions. On creation it hands the
 * injected LoopManualBinder three consumers: one reacting to LoopManualViewModel fields, and two
 * that toggle whether the In and Out buttons are enabled. Once the view exists, button clicks push
 * LoopManualEvent objects into the events relay, which bindInputs also receives.
 */
package app.loop.controls

import android.os.Bundle
import android.view.View
import app.academy.practice.ThemedFragment
import app.loop.LoopSize
import app.track.model2.MixerSource
import com.facebook.login.t_2
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_loop_manual.*
import org.kodein.di.generic.instance

class LoopManualFragment : ThemedFragment() {
    override val layoutId: Int
        get() = R.layout.fragment_loop_manual

    /**
     * Computed on first read and reused for every later one, so the binder factory always sees the
     * same MixerSource.
     */
    private val bindingsLazy: Lazy<MixerSource> = lazy {
        t_2.C(this)
    }

    /**
     * The fragment's lifecycle and that MixerSource are passed as the factory argument when the
     * binder is resolved.
     */
    private val bindings: LoopManualBinder by instance(fArg = {
        Pair(lifecycle, bindingsLazy.value)
    })
    /**
     * A PublishRelay never completes or errors and keeps no history, so a click with no subscriber
     * at that moment is lost.
     */
    @JvmField val events = PublishRelay.create<LoopManualEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindings.bindInputs(
            bindModel<LoopManualViewModel> {
                // Exit is enabled only when at least one loop point is set.
                watch({ it.hasLoopStart || it.hasLoopEnd }) { btnExit.isEnabled = it }
                watch(LoopManualViewModel::canIncSize) { btnIncSize.isEnabled = it }
                watch(LoopManualViewModel::canDecSize) { btnDecSize.isEnabled = it }

                // Example: with loopSize null and loopBeats 6 the label reads "6"; with both null
                // it reads "0".
                watch({ it }) {
                    // Without a known size the raw beat count is shown
                    tvSize.text = it.loopSize?.let {
                        getString(
                            when (it) {
                                LoopSize.SIZE_1_32 -> R.string.loop_1_32
                                LoopSize.SIZE_1_16 -> R.string.loop_1_16
                                LoopSize.SIZE_1_8 -> R.string.loop_1_8
                                LoopSize.SIZE_1_4 -> R.string.loop_1_4
                                LoopSize.SIZE_1_2 -> R.string.loop_1_2
                                LoopSize.SIZE_1 -> R.string.loop_1
                                LoopSize.SIZE_2 -> R.string.loop_2
                                LoopSize.SIZE_4 -> R.string.loop_4
                                LoopSize.SIZE_8 -> R.string.loop_8
                                LoopSize.SIZE_16 -> R.string.loop_16
                                LoopSize.SIZE_32 -> R.string.loop_32
                            }
                        )
                    } ?: (it.loopBeats ?: 0).toString()
                }
                // The label is enabled only while a named size exists, not when it shows a raw
                // beat count.
                watch(LoopSizeSetFilter) { tvSize.isEnabled = it }

                // In is selected once the start is set and activated while it is not.
                watch(LoopManualViewModel::hasLoopStart) {
                    btnIn.isSelected = it
                    btnIn.isActivated = !it
                }
                watch(LoopManualViewModel::hasLoopEnd) { btnOut.isSelected = it }
                // Out is activated only between setting the start and setting the end.
                watch({ it.hasLoopStart && !it.hasLoopEnd }) { btnOut.isActivated = it }
            },
            bindModel<Boolean> {
                watch(BooleanIdentity) { btnIn.isEnabled = it }
            },
            bindModel<Boolean> {
                watch(BooleanPassthrough) { btnOut.isEnabled = it }
            },
            events
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        btnDecSize.setOnClickListener { events.accept(LoopManualEvent.DecreaseSizeEvent) }
        btnIncSize.setOnClickListener { events.accept(LoopManualEvent.IncreaseSizeEvent) }
        btnIn.setOnClickListener { events.accept(LoopManualEvent.InEvent) }
        btnOut.setOnClickListener { events.accept(LoopManualEvent.OutEvent) }
        btnExit.setOnClickListener { events.accept(LoopManualEvent.ExitEvent) }
    }
}
