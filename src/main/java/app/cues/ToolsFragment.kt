/*
 * Fragment that shows the fx, loop and cue tool tabs inside the fcvFxTab container. In onCreate it
 * resolves the tool bindings and the premium-feature bindings, both held as Lazy and keyed on the
 * fragment lifecycle and the mixer source. It then binds each tab button's active state and the
 * premium events. onViewCreated opens the fx tab on first creation, or after recreation rebuilds
 * the highlight from the restored child fragment, and then attaches the tab click listeners.
 */
package app.cues

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.academy.practice.ThemedFragment
import app.controller.OpenPremiumFeaturePresenter as OpenPremiumFeatureBindings
import app.controller.OpenPremiumFeatureEvent
import app.fx.effect.lock.FxEffectsFragment
import app.track.model2.MixerSource
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_tools.*
import r.a.a.i0

class ToolsFragment : ThemedFragment() {
    private val layoutResId: Int = R.layout.fragment_tools


    /**
     * Computed on first access; both binding lookups read it together with lifecycle.
     */
    val toolsState: MixerSource by lazy { com.facebook.login.t_2.C(this) }

    private val bindings: Lazy<CommonToolsBindings> = x.a.b0.b.a_2.e(
            this,
            TT(LifecycleArgsKey()),
            TT(ToolsFeatureKey2()),
            null
    ) { lifecycle to toolsState }.provideDelegate(this, ToolsFragment::bindings)

    @JvmField val toolsEvents: s.s.a.c<ToolsEvent> =
            s.s.a.c.create()

    private val openPremiumFeatureBindings: Lazy<OpenPremiumFeatureBindings> = x.a.b0.b.a_2.e(
            this,
            TT(ActivityArgsKey()),
            TT(PremiumControllerKey()),
            null
    ) { lifecycle to toolsState }.provideDelegate(this, ToolsFragment::openPremiumFeatureBindings)

    @JvmField val openPremiumEvents: s.s.a.c<OpenPremiumFeatureEvent> =
            s.s.a.c.create()

    override val layoutId: Int get() = layoutResId

    /**
     * highlightTab runs first so the buttons update even when the tab is already shown.
     * executePendingTransactions lets findFragmentByTag see commits that are still pending, so a
     * repeated tap adds no duplicate fragment. createFragment is called only when no fragment with
     * that tag exists.
     */
    fun showTab(
            tag: String,
            createFragment: () -> Fragment
    ) {
        highlightTab(tag)

        with(childFragmentManager) {
            executePendingTransactions()
            if (findFragmentByTag(tag) == null) {
                val transaction = beginTransaction()
                transaction.replace(R.id.fcvFxTab, createFragment(), tag)
                transaction.commit()
            }
        }
    }

    /**
     * An unmatched tag, such as the empty string passed on restore, selects no button and leaves
     * every indicator view visible; vCuesRight uses isVisible with the inverse test, so it hides
     * only for its own tab, like the others.
     */
    fun highlightTab(tag: String) {
        btnFx.isSelected = (tag == "TAG_FX")
        vFxTop.isGone = (tag == "TAG_FX")
        vFxLeft.isGone = (tag == "TAG_FX")

        btnLoop.isSelected = (tag == "TAG_LOOP")
        vLoopTop.isGone = (tag == "TAG_LOOP")

        btnCues.isSelected = (tag == "TAG_CUES")
        vCuesTop.isGone = (tag == "TAG_CUES")
        vCuesRight.isVisible = (tag != "TAG_CUES")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reading bindings.value performs the lookup here in onCreate, before any view exists;
        // each flag comes from bindModel, built from a value mapper and the activator for one tab
        // button.
        bindings.value.bindActiveViews(
                fxActiveView = bindModel { u.q.j0.a_2.G(this, BoolValueMapper.instance, null, FxButtonActivator(this@ToolsFragment), 2, null) },
                loopActiveView = bindModel { u.q.j0.a_2.G(this, BooleanValueMapper, null, LoopButtonActivator(this@ToolsFragment), 2, null) },
                cuesActiveView = bindModel { u.q.j0.a_2.G(this, BooleanValueUnboxer, null, CuesButtonActivator(this@ToolsFragment), 2, null) },
                toolsEvent = toolsEvents
        )
        openPremiumFeatureBindings.value.bind(
                CueEventObserver(this) as io.reactivex.functions.Consumer<app.controller.OpenPremiumFeatureNews>,
                openPremiumEvents
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null bundle means first creation. Otherwise the child fragment manager has already
        // restored the tab fragment, so only the highlight is rebuilt from its tag, falling back
        // to an empty tag when no fragment is found.
        when(savedInstanceState) {
            null -> {
                showTab("TAG_FX") {
                    FxEffectsFragment().apply {
                        arguments = Bundle().apply {
                            // The fx tab opened by default is marked with user_choice set to
                            // false.
                            putBoolean(
                                "user_choice",
                                false
                            )
                        }
                        com.facebook.login.t_2.O0(this, toolsState)
                    }
                }
            }

            else -> {
                highlightTab(
                        childFragmentManager.findFragmentById(R.id.fcvFxTab)?.tag
                                ?: ""
                )
            }
        }

        btnFx.setOnClickListener(FxTabClickListener(this))

        btnLoop.setOnClickListener(CuesLoopClickListener(this))

        btnCues.setOnClickListener(CuesButtonClickListener(this))
    }

    companion object {

        private class LifecycleArgsKey : i0<Pair<Lifecycle, MixerSource>>()

        private class ToolsFeatureKey2 : i0<CommonToolsBindings>()

        private class ActivityArgsKey : i0<Pair<Lifecycle, MixerSource>>()

        private class PremiumControllerKey : i0<OpenPremiumFeatureBindings>()
    }
}
