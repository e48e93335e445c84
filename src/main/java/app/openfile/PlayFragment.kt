/*
 * Shows one deck's play, cue and equalizer buttons, and playerState chooses the layout and
 * behaviour. Three presenters come lazily from delegates keyed by the nested Ref classes. Each
 * gets the lifecycle paired with playerState or a ScreenType derived from it. onCreate binds model
 * watchers and the public event fields to those presenters. onViewCreated wires clicks, the cue
 * gesture, tutorial anchors and overlay animators, and onDestroyView undoes them.
 */
package app.openfile

import org.kodein.di.TT
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import app.academy.practice.ThemedFragment
import app.track.model2.MixerSource
import app.tutorial.model.TutorialStepAnchors as TutorialAnchorsHolder
import app.tutorial.model.TutorialStep
import app.controller.OpenPremiumFeaturePresenter as OpenPremiumFeatureBindings
import app.controller.OpenPremiumFeatureEvent
import app.track.model2.ScreenType
import app.ui.ColorPulseAnimator
import com.dradario.djit.views.CircularProgressImageView
import dj.mixer.music.pro.sound.effects.R

class PlayFragment : ThemedFragment() {

    /**
     * ControllerA and AcademyA get fragment_play_a, and every other source, ControllerB included,
     * gets fragment_play_b.
     */
    private val layoutResId: Int by lazy {
        when (playerState) {
            MixerSource.ControllerSource.ControllerA,
            MixerSource.AcademySource.AcademyA -> R.layout.fragment_play_a
            else -> R.layout.fragment_play_b
        }
    }
    /**
     * Computed once on first read and then fixed. The layout, the three argument pairs and every
     * lifecycle branch depend on it.
     */
    val playerState: MixerSource by lazy { com.facebook.login.t_2.C(this) }
    /**
     * The argument lambda pairs this fragment's lifecycle with playerState, matching
     * LifecyclePlayerStateRef's Pair type.
     */
    private val bindings: PlayPresenter by x.a.b0.b.a_2.e(
        this,
        TT(LifecyclePlayerStateRef()),
        TT(PlayBindingsRef()),
        null
    ) { lifecycle to playerState }

    /**
     * These fields are public and are handed to the presenters in onCreate as event inputs.
     */
    val playEvents = s.s.a.c.create<UiEvent>()
    val cueEvents = s.s.a.c.create<CueEvent>()
    val eqEvents = s.s.a.c.create<EqEvent>()
    private val openPremiumFeatureBindings: OpenPremiumFeatureBindings by x.a.b0.b.a_2.e(
        this,
        TT(OpenPremiumArgsRef()),
        TT(OpenPremiumFeatureRef()),
        null
    ) { lifecycle to playerState }
    val openPremiumFeatureEvents = s.s.a.c.create<OpenPremiumFeatureEvent>()
    /**
     * The second element goes through B0, because OpenFileArgsRef expects a ScreenType, not a
     * MixerSource.
     */
    private val openFileBindings: OpenFileBinder by x.a.b0.b.a_2.e(
        this,
        TT(OpenFileArgsRef()),
        TT(CommonPlayBindingsRef()),
        null
    ) { lifecycle to com.facebook.login.t_2.B0(playerState) }
    /**
     * Academy sources push OpenNewsTrack here in onDestroyView.
     */
    val openFileEvents = s.s.a.c.create<OpenTrackAction>()
    /**
     * A Unit is pushed here on every onDestroyView.
     */
    val cueTouchEvents = s.s.a.c.create<Unit>()

    /**
     * Looked up with a single key and no argument lambda, unlike the three presenters.
     */
    val tutorialAnchorsHolder: TutorialAnchorsHolder by x.a.b0.b.a_2.d(
        this,
        TT(TutorialAnchorsHolderRef()),
        null
    )

    /**
     * Set in onViewCreated and invoked in dispatchToChildren; calling it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cueTouchCancellation: () -> Unit
    /**
     * Only controller sources get animators; these stay null otherwise and are cleared in
     * onDestroyView.
     */
    var playOverlayBinding: ColorPulseAnimator? = null
    var cueOverlayBinding: ColorPulseAnimator? = null

    lateinit var callback: Callback

    /**
     * Keeps the selected flag and the icon together: true shows ic_close_rounded, false shows
     * ic_equalizer. It needs a view.
     */
    fun updateEqualizerButton(selected: Boolean) {
        view?.findViewById<ImageView>(R.id.btnEqualizer)!!.isSelected = selected
        view?.findViewById<ImageView>(R.id.btnEqualizer)!!.setImageResource(
            if (selected) R.drawable.ic_close_rounded else R.drawable.ic_equalizer
        )
    }

    /**
     * If none of the four lookups finds a Callback, error throws IllegalStateException and
     * attaching fails. In the parent chain, the nearest ancestor that implements it wins.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks in the target fragment, then up the parent fragment chain, then the context and the activity.
        callback = targetFragment as? Callback
            ?: (generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback)
            ?: (this.context as? Callback)
            ?: (activity as? Callback)
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Boolean model is passed unchanged to PlayButtonStateListener, which toggles
        // btnPlay's activated state.
        val controller = bindModel<Boolean> {
            watch(BooleanValueMapper, callback = PlayButtonStateListener(this@PlayFragment))
        }
        // Each watched property has its own updater, so enablement and the play image change
        // independently.
        val ui = bindModel<PlayViewModel> {
            watch(CanPlayProperty, callback = PlayButtonEnabledUpdater(this@PlayFragment))
            watch(PlayingProperty, callback = PlayImageUpdater(this@PlayFragment))
        }
        val eventHandler = bindModel<GlowState> {
            watch(PlayStateIdentityMapper, callback = PlayEventHandler(this@PlayFragment))
        }
        // Same object as playEvents, renamed only to label its slot in bind.
        val playBindings = playEvents

        val cueButton = bindModel<CueViewModel> {
            watch(CanCueProperty, callback = CueEnabledUpdater(this@PlayFragment))
        }

        val cueHandler = bindModel<GlowState> {
            watch(CueStateIdentityMapper, callback = CueEventHandler(this@PlayFragment))
        }
        val cueBindings = cueEvents
        val eqButton = bindModel<Boolean> {
            watch(BooleanValueMapper, callback = EqActiveUpdater(this@PlayFragment))
        }
        val invertBindings = eqEvents
        val cueTouchBindings = cueTouchEvents

        // Arguments are positional, so this order of watchers and event fields must match bind's
        // parameter order.
        bindings.bind(
            controller,
            ui,
            playBindings,
            eventHandler,
            cueButton,
            cueBindings,
            cueHandler,
            eqButton,
            invertBindings,
            cueTouchBindings
        )

        openPremiumFeatureBindings.bind(
            news = CallbackConsumer(this),
            events = openPremiumFeatureEvents
        )

        openFileBindings.bind(
            openFileNews = ErrorConsumer(this),
            openFileEvents = openFileEvents
        )
    }

    /**
     * Cleanup runs before super.onDestroyView, while the view is still present.
     */
    override fun onDestroyView() {
        if (playerState is MixerSource.AcademySource) {
            openFileEvents.accept(OpenTrackAction.OpenNewsTrack)
        }

        cueTouchEvents.accept(Unit)

        // Removes exactly the anchor that onViewCreated registered for ControllerA or ControllerB.
        when (playerState) {
            MixerSource.ControllerSource.ControllerA -> tutorialAnchorsHolder.removeAnchor(TutorialStep.PLAY_PLAYER_A)
            MixerSource.ControllerSource.ControllerB -> tutorialAnchorsHolder.removeAnchor(TutorialStep.PLAY_PLAYER_B)
            else -> {}
        }
        // Resets each animator and drops the reference, so a recreated view gets fresh ones.
        playOverlayBinding?.resetToStart()
        playOverlayBinding = null
        cueOverlayBinding?.resetToStart()
        cueOverlayBinding = null
        super.onDestroyView()
    }

    /**
     * Backed by the lazy layoutResId, so the layout cannot change after the first read.
     */
    override val layoutId get() = layoutResId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<CircularProgressImageView>(R.id.btnPlay)
            .setOnClickListener(PlayClickListener(this@PlayFragment))
        // Gives btnCue one lambda for a tap and one for a hold. The returned function is kept for
        // dispatchToChildren.
        cueTouchCancellation = com.facebook.login.t_2.n0(
            view.findViewById<View>(R.id.btnCue),
            { cueEvents.accept(CueEvent.CueTapEvent) },
            { cueEvents.accept(CueEvent.CueHoldEvent) }
        )
        view.findViewById<ImageView>(R.id.btnEqualizer).setOnClickListener(EqualizerButtonListener(this@PlayFragment))
        // Academy sources register no tutorial anchor.
        when (playerState) {
            MixerSource.ControllerSource.ControllerA ->
                tutorialAnchorsHolder.putAnchor(TutorialStep.PLAY_PLAYER_A, view.findViewById<View>(R.id.btnPlay))
            MixerSource.ControllerSource.ControllerB ->
                tutorialAnchorsHolder.putAnchor(TutorialStep.PLAY_PLAYER_B, view.findViewById<View>(R.id.btnPlay))
            else -> {}
        }

        // Both overlays use PorterDuff.Mode.SRC and exist only for controller sources.
        if (playerState is MixerSource.ControllerSource) {
            playOverlayBinding =
                    com.facebook.login.t_2.q(view.findViewById<ImageView>(R.id.ivPlayOverlay), PorterDuff.Mode.SRC)
            cueOverlayBinding =
                    com.facebook.login.t_2.q(view.findViewById<ImageView>(R.id.ivCueOverlay), PorterDuff.Mode.SRC)
        }
    }

    /**
     * Runs the stored cue cancellation after super, so onViewCreated must already have run.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()
        cueTouchCancellation()
    }

    /**
     * Implemented by whichever host onAttach finds.
     */
    interface Callback {

        fun onPlayerStateChanged(player: MixerSource)
    }

    /**
     * Each nested class fixes one type argument, and a new instance is the key passed to TT.
     */
    private class PlayBindingsRef : r.a.a.i0<PlayPresenter>()

    /**
     * Argument type for bindings, matching lifecycle to playerState.
     */
    private class LifecyclePlayerStateRef : r.a.a.i0<Pair<Lifecycle, MixerSource>>()

    /**
     * Argument type for openPremiumFeatureBindings.
     */
    private class OpenPremiumArgsRef : r.a.a.i0<Pair<Lifecycle, MixerSource>>()

    /**
     * Result type for openPremiumFeatureBindings.
     */
    private class OpenPremiumFeatureRef : r.a.a.i0<OpenPremiumFeatureBindings>()

    /**
     * Argument type for openFileBindings, whose second element is a ScreenType.
     */
    private class OpenFileArgsRef : r.a.a.i0<Pair<Lifecycle, ScreenType>>()

    /**
     * Despite its name, its type argument is OpenFileBinder.
     */
    private class CommonPlayBindingsRef : r.a.a.i0<OpenFileBinder>()

    /**
     * Result type for tutorialAnchorsHolder.
     */
    private class TutorialAnchorsHolderRef : r.a.a.i0<TutorialAnchorsHolder>()
}
