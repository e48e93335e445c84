/*
 * Shows the effects list for one mixer source and connects its list and buttons to
 * EffectsPresenter. onCreate hands the presenter one consumer per model output, plus lockEvents
 * and openEvents. The views are set up later in onViewCreated, and list clicks push OpenEffect
 * events into openEvents. The opened effect is saved with the instance state and replayed as an
 * OpenEffect event when the view is recreated. The adapter also adds or removes the reverb item as
 * a tutorial anchor while the state is ControllerB.
 */
package app.fx.effect.lock

import org.kodein.di.TT
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import app.academy.practice.BaseFragment
import app.deck.fx.FxAdapter
import app.deck.fx.FxItem
import app.fx.effect.lock.PresenterEvent as FxOpenEvent
import androidx.recyclerview.widget.RecyclerView
import app.track.model2.EffectType
import app.track.model2.MixerSource
import app.tutorial.model.TutorialStepAnchors as TutorialAnchorsHolder
import app.tutorial.model.TutorialStep
import com.dradario.djit.LockableLinearLayoutManager
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_fx.*

internal class FxEffectsFragment : BaseFragment() {
    private val layoutRes = R.layout.fragment_fx

    // Resolved once on first access, then reused by the bindings lambda and by both adapter
    // tutorial checks.
    val state: MixerSource by lazy { com.facebook.login.t_2.C(this) }

    // The lambda supplies the Pair(lifecycle, state) argument whose type LifecycleStateRef
    // describes; ViewModelRef describes the EffectsPresenter result.
    private val bindings: EffectsPresenter by x.a.b0.b.a_2.e(
        this,
        TT(LifecycleStateRef()),
        TT(ViewModelRef()),
        null
    ) { Pair(lifecycle, state) }

    private val tutorialAnchorsHolder: TutorialAnchorsHolder by x.a.b0.b.a_2.d(
        this,
        TT(TutorialRef()),
        null
    )

    // A null value is saved as null, and the safe cast in onViewCreated then skips the restore.
    @JvmField var openedEffect: EffectType? = null

    // A public field passed to bindEvents; no code in this class emits into it.
    @JvmField val lockEvents: s.s.a.c<FxLockEvent> = s.s.a.c.create()

    // Fed by adapter item clicks and by the restore in onViewCreated; the presenter receives it in
    // onCreate.
    private val openEvents: s.s.a.c<FxOpenEvent> = s.s.a.c.create()

    override val layoutId: Int get() = layoutRes

    lateinit var layoutManager: LockableLinearLayoutManager

    override fun onCreate(bundle: Bundle?) {
        // Each bindModel casts the model value with an Unbox object and hands it to a setter
        // acting on this fragment; argument order must match bindEvents.
        super.onCreate(bundle)
        // The trailing "2, null" leaves the third watcher argument at its default value
        bindings.bindEvents(
                EffectsListObserver(this) as io.reactivex.functions.Consumer<List<FxItem<EffectType>>>,
                bindModel { u.q.j0.a_2.G(this, UnboxBoolean, null, ScrollEnabledSetter(this@FxEffectsFragment), 2, null) },
                bindModel { u.q.j0.a_2.G(this, UnboxBooleanUnlock, null, UnlockButtonEnabler(this@FxEffectsFragment), 2, null) },
                EffectSelectionObserver(this) as io.reactivex.functions.Consumer<Pair<EffectType, String>>,
                bindModel { u.q.j0.a_2.G(this, UnboxBooleanLock, null, LockButtonSelector(this@FxEffectsFragment), 2, null) },
                lockEvents, openEvents
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_OPENED_EFFECT, openedEffect)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ScrollEnabledSetter writes to this lateinit field, so it must be assigned before that
        // setter runs.
        layoutManager = LockableLinearLayoutManager(requireContext())
        rvEffectsList.layoutManager = layoutManager
        rvEffectsList.adapter = adapter
        btnEffectsList.setOnClickListener(CollapseEffectsClickListener(this))
        view.setOnTouchListener(TouchBlockListener.INSTANCE)
        btnLockEffect.setOnClickListener(UnlockClickListener(this))
        btnFxUnlockEffects.setOnClickListener(OpenListClickListener(this))
        (savedInstanceState?.getSerializable(KEY_OPENED_EFFECT) as? EffectType)?.let {
            // A restored effect goes through the same path as a click; a saved REVERB yields
            // OpenEffect(REVERB).
            openEvents.accept(FxOpenEvent.OpenEffect(it))
        }
    }

    private companion object {
        const val KEY_OPENED_EFFECT = "KEY_OPENED_EFFECT"
    }

    // While the controller B source is shown, the reverb item serves as tutorial anchor
    @JvmField val adapter = object :
        FxAdapter<EffectType>({ openEvents.accept(FxOpenEvent.OpenEffect(it.data as EffectType)) }) {
        // The anchor exists only while the reverb view is attached, so the tutorial never keeps a
        // detached view.
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            super.onViewAttachedToWindow(holder)
            // Runs on every attach; REVERB under any state other than ControllerB, or any other
            // item, adds no anchor.
            if ((holder as FxAdapter<EffectType>.FxViewHolder).item.data == EffectType.REVERB && state == MixerSource.ControllerSource.ControllerB) {
                tutorialAnchorsHolder.putAnchor(TutorialStep.SELECT_REVERB_B, holder.itemView)
            }
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Uses the same test as attach, so removal happens only for the item and state that
            // added the anchor.
            if ((holder as FxAdapter<EffectType>.FxViewHolder).item.data == EffectType.REVERB && state == MixerSource.ControllerSource.ControllerB) {
                tutorialAnchorsHolder.removeAnchor(TutorialStep.SELECT_REVERB_B)
            }
        }
    }
}
