/*
 * Shows one deck's BPM pitch slider, BPM readout, and reset, sync and tools buttons, and connects
 * them to feature state through a binder. In onCreate, the resolved bindings push BPM, sync and
 * tools-active state through mappers into watchers that update the views. The three event relays
 * carry slider, sync and tools input back to the features. onViewCreated styles the slider,
 * attaches listeners and registers tutorial anchors, which onDestroyView removes. MIN_BPM and
 * MAX_BPM are written by applyPitchState and read by the progress listener, so slider positions
 * convert with the latest range.
 */
package academy.feature.factory

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import academy.feature.factory.SyncBpmBinding as CommonBpmBindings
import app.academy.practice.ThemedFragment
import app.track.model2.MixerSource
import app.tutorial.model.TutorialStepAnchors as TutorialAnchorsHolder
import app.tutorial.model.TutorialStep
import com.badoo.mvicore.binder.using
import com.facebook.login.t_2
import com.dradario.djit.views.seekbar.BaseSeekBar
import com.dradario.djit.views.seekbar.BpmPitchSeekBar
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import java.util.Locale

class BpmFragment : ThemedFragment() {

    interface Callback {
        fun onStateChanged(mixerSource: MixerSource)
    }

    /**
     * Set in onAttach; toolsClicked dereferences it with !!, so it relies on onAttach having run
     * first.
     */
    var callback: Callback? = null
    /**
     * Resolved lazily on first access; the block passes the fragment lifecycle and the mixer
     * source as the factory argument.
     */
    private val bindings: CommonBpmBindings by instance {
        val fragmentLifecycle = lifecycle
        val mixerSource = t_2.C(this)
        (fragmentLifecycle to mixerSource)
    }

    // View events
    val pitchEvents = s.s.a.c.create<BpmPitchEvent>()
    val syncEvents = s.s.a.c.create<TutorialClickAction>()
    val toolsEvents = s.s.a.c.create<SyncClickAction>()

    /**
     * The slider's value range. The -1..1 fallback applies when no BPM range is known, and it
     * makes progress and value equal.
     */
    private var MIN_BPM = -1f
    private var MAX_BPM = 1f

    private val tutorialAnchorsHolder: TutorialAnchorsHolder by instance()

    override val layoutId: Int
        get() = R.layout.fragment_bpm

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        // Stops any running progress animation on the slider; view!! means this must only run
        // while the view exists.
        view!!.findViewById<BpmPitchSeekBar>(R.id.sbPitch).progressAnimator.cancel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Takes the first Callback found, in this order: target fragment, then parent fragments
        // nearest first, then context, then activity. If none is found, error throws
        // IllegalStateException.
        callback = targetFragment as? Callback
            ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Callback>().firstOrNull()
            ?: this.context as? Callback
            ?: activity as? Callback
            ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Watchers
        val pitchView = bindModel<BpmPitchViewModel> {
            // Reapplies the range and slider position whenever the view model changes; the next
            // two watchers react to single fields.
            watch({ it }) { vm -> applyPitchState(vm) }
            watch(BpmPitchViewModel::current) { bpm -> updateBpmValue(bpm) }
            watch(BpmPitchViewModel::canReset) { canReset -> setResetVisible(canReset) }
        }
        val syncBpmView = bindModel<SyncBpmViewModel> {
            watch(SyncBpmViewModel::canSync) { canSync -> setSyncVisible(canSync) }
            // canSync drives both the sync button's visibility and its enabled state.
            watch(SyncBpmViewModel::canSync) { available -> setSyncAvailable(available) }
            watch(SyncProperty, callback = SyncButtonSelector(this@BpmFragment))
        }
        val toolsActiveView = bindModel<Boolean> {
            watch({ it }) { selected -> setToolsSelected(selected) }
        }
        // Bindings
        val bindings = bindings
        val binder = bindings.binder
        // Each feature state is converted by its mapper before it reaches the watchers; for
        // example, BpmState goes through ViewModelMapper into pitchView.
        binder.bind(bindings.bpmFeature to pitchView using ViewModelMapper)
        binder.bind(bindings.syncBpmFeature to syncBpmView using ToolsStateMapper)
        binder.bind(SyncAvailabilityState(bindings.fxFeature, bindings.loopFeature, bindings.cuesFeatures) to toolsActiveView)
        // Wires the three event relays so slider, sync and tools input reach the features.
        bindings.bind(binder, pitchEvents, syncEvents, toolsEvents)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<BpmPitchSeekBar>(R.id.sbPitch).apply {
            val fragmentContext = requireContext()
            t_2.e(this)
            // Both track halves and the thumb get the same color; invalidateSelf after each change
            // makes the track redraw.
            val color = t_2.m(fragmentContext, android.R.color.white)
            track.negativeColor = color
            track.negativePaint.color = color
            track.invalidateSelf()
            track.positiveColor = color
            track.positivePaint.color = color
            track.invalidateSelf()
            thumb.setColor(color)
        }
        with(view) {
            findViewById<BpmPitchSeekBar>(R.id.sbPitch).downTouchListener = object : BaseSeekBar.DownTouchListener {
                override fun onDownTouch() = pitchEvents.accept(BpmPitchEvent.TouchDown)
            }
            findViewById<BpmPitchSeekBar>(R.id.sbPitch).progressListener = object : BaseSeekBar.ProgressListener {
                override fun onProgressChanged(progress: Float) {
                    // Maps progress in [-1, 1] onto the [MIN_BPM, MAX_BPM] range
                    val bpm = (progress + 1f) * (MAX_BPM - MIN_BPM) / 2f + MIN_BPM
                    // With range 95..145, progress -1 gives 95, 0 gives 120 and 1 gives 145.
                    pitchEvents.accept(BpmPitchEvent.Set(bpm))
                }
            }
            findViewById<LinearLayout>(R.id.btnBpmReset).setOnClickListener(ClearButtonListener(this@BpmFragment))
            findViewById<TextView>(R.id.btnSync).setOnClickListener(EffectsButtonListener(this@BpmFragment))
            findViewById<ImageView>(R.id.btnTools).setOnClickListener(ToolsButtonListener(this@BpmFragment))

        }
        // Tutorial anchors
        when (t_2.C(this)) {
            // Controller A anchors the sync button to SYNC_BPM_A, and controller B anchors the
            // tools button to OPEN_FX_B; other sources register no anchor. The !! throws if the
            // button is missing from the layout.
            MixerSource.ControllerSource.ControllerA -> {
                tutorialAnchorsHolder.putAnchor(
                    TutorialStep.SYNC_BPM_A,
                    view.findViewById<View>(R.id.btnSync)!!
                )
            }
            MixerSource.ControllerSource.ControllerB -> {
                tutorialAnchorsHolder.putAnchor(
                    key = TutorialStep.OPEN_FX_B,
                    anchor = view.findViewById<View>(R.id.btnTools)!!,
                )
            }
            else -> {
            }
        }
    }

    /**
     * Removes the anchor of the same step that onViewCreated anchored, so no anchor outlives its view.
     */
    override fun onDestroyView() {
        // Tutorial anchors
        when (t_2.C(this)) {
            MixerSource.ControllerSource.ControllerA -> tutorialAnchorsHolder.removeAnchor(TutorialStep.SYNC_BPM_A)
            MixerSource.ControllerSource.ControllerB -> tutorialAnchorsHolder.removeAnchor(TutorialStep.OPEN_FX_B)
            else -> {
            }
        }
        // Called last so the anchors are removed while the anchored views still exist.
        super.onDestroyView()
    }

    fun setToolsSelected(selected: Boolean) {
        // Selected shows the close icon and unselected shows the tools icon; toolsClicked reads
        // isSelected to pick the next state.
        view!!.findViewById<ImageView>(R.id.btnTools).isSelected = selected
        view!!.findViewById<ImageView>(R.id.btnTools).apply {
            setImageResource(
                when (selected) {
                    true -> R.drawable.ic_close_rounded
                    false -> R.drawable.ic_tools
                }
            )
        }
    }

    // Watcher callbacks
    private fun applyPitchState(vm: BpmPitchViewModel) {
        // A null range falls back to -1..1, so with no BPM a current of 0 maps to progress 0.
        MIN_BPM = vm.min ?: -1f
        MAX_BPM = vm.max ?: 1f
        val seekBar = view!!.findViewById<BpmPitchSeekBar>(R.id.sbPitch)
        val current = vm.current ?: 0f
        // This is the inverse of the progress listener's mapping: in range 95..145, a current of
        // 130 gives (35 / 50) * 2 - 1 = 0.4.
        seekBar.progress = (current - MIN_BPM) / (MAX_BPM - MIN_BPM) * 2f - 1f
    }

    private fun updateBpmValue(bpm: Float?) {
        // current is null when there is no original BPM, and then the no_bpm text is shown.
        view!!.findViewById<TextView>(R.id.tvBpmValue).text = when (bpm) {
            null -> getString(R.string.no_bpm)
            else -> getString(R.string.bpm_format).format(Locale.getDefault(), bpm)
        }
    }

    private fun setResetVisible(canReset: Boolean) {
        view!!.findViewById<LinearLayout>(R.id.btnBpmReset).visibility = if (canReset) View.VISIBLE else View.GONE
    }

    private fun setSyncVisible(canSyncNow: Boolean) {
        view!!.findViewById<TextView>(R.id.btnSync).visibility = if (canSyncNow) View.VISIBLE else View.GONE
    }

    private fun setSyncAvailable(available: Boolean) {
        view!!.findViewById<TextView>(R.id.btnSync).isEnabled = available
    }

    // User Actions
    private fun resetBpmClicked() {
        pitchEvents.accept(BpmPitchEvent.ResetBpm)
    }

    private fun syncClicked() {
        // isTutorial is false, so the click is marked as a plain user tap rather than a tutorial
        // step.
        syncEvents.accept(TutorialClickAction.Click(isTutorial = false))
    }

    private fun toolsClicked() {
        // openTool requests the opposite of the current selection, so each tap toggles the panel.
        toolsEvents.accept(SyncClickAction.Click(openTool = !view!!.findViewById<ImageView>(R.id.btnTools).isSelected, isTutorial = false))
        // The host opens or closes this deck's tools panel (DeckControlsFragment.onStateChanged).
        callback!!.onStateChanged(t_2.C(this))
    }
}
