/*
 * Builds a two-deck control screen out of child fragments and manages a pop-up dialog for each
 * deck on top of it. On first creation it adds a top panel, jog, BPM and play fragments for decks
 * A and B, and a fader, using the Academy or Controller sources depending on isDualDeck. Equalizer
 * and tools dialogs open and close per deck through replaceDeckDialog. Each time, it closes the
 * sampler, swaps the deck's dialog container, keeps the play and BPM buttons in step, and hides
 * the sampler button while any dialog is shown. The tools dialog's state is kept in savedStates
 * between openings, and pending transactions are flushed before lookups because commits run
 * asynchronously.
 */
package app.deck.controls

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.analytics.onboarding.OnboardingTracker as ControllerAnalytics
import app.track.model2.MixerSource
import app.track.model2.MixerSource.AcademySource.AcademyA
import app.track.model2.MixerSource.AcademySource.AcademyB
import app.track.model2.MixerSource.ControllerSource.ControllerA
import app.track.model2.MixerSource.ControllerSource.ControllerB
import app.academy.practice.BaseFragment
import academy.feature.factory.BpmFragment
import app.equalizer.sliders.EqualizerFragment
import s.a.h.k1.j.fader.FaderFragment
import app.deck.player.JogFragment
import app.openfile.PlayFragment
import app.sampler.packs.SamplerFragment
import app.cues.ToolsFragment
import app.menu.TopPanelFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

/**
 * Subclasses only have to fix isDualDeck. Callbacks from the child panels arrive through the
 * implemented interfaces and drive the dialog methods below.
 */
abstract class DeckControlsFragment :
    BaseFragment(),
    TopPanelFragment.Callback,
    PlayFragment.Callback,
    BpmFragment.Callback,
    SamplerFragment.Callback {

    /**
     * True selects AcademyA and AcademyB as the deck sources, and false selects ControllerA and
     * ControllerB. Child setup, the sampler visibility check and clearDeckFragments all read it.
     */
    abstract val isDualDeck: Boolean

    /**
     * Resolved lazily from Kodein through the instance() delegate on first access.
     */
    val controllerAnalytics: ControllerAnalytics by instance()

    // Saved state of the tools dialog per deck, restored when the dialog is opened again
    @JvmField val savedStates = mutableMapOf<MixerSource, Fragment.SavedState?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on first creation. After a restore the fragment manager re-creates these
        // children itself, so adding them again would stack duplicates in each container.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                val topPanelFragment = TopPanelFragment()
                t_2.M0(topPanelFragment, isDualDeck)
                add(R.id.fcvTopPanel, topPanelFragment)
                val jogFragmentA = JogFragment()
                t_2.P0(jogFragmentA, if (isDualDeck) AcademyA else ControllerA, false, 2)
                add(R.id.fcvJogA, jogFragmentA)
                val jogFragmentB = JogFragment()
                t_2.P0(jogFragmentB, if (isDualDeck) AcademyB else ControllerB, false, 2)
                add(R.id.fcvJogB, jogFragmentB)
                val bpmFragmentA = BpmFragment()
                t_2.P0(bpmFragmentA, if (isDualDeck) AcademyA else ControllerA, false, 2)
                add(R.id.fcvBpmA, bpmFragmentA)
                val bpmFragmentB = BpmFragment()
                t_2.P0(bpmFragmentB, if (isDualDeck) AcademyB else ControllerB, false, 2)
                add(R.id.fcvBpmB, bpmFragmentB)
                val playFragmentA = PlayFragment()
                t_2.P0(playFragmentA, if (isDualDeck) AcademyA else ControllerA, false, 2)
                add(R.id.fcvPlayA, playFragmentA)
                val playFragmentB = PlayFragment()
                t_2.P0(playFragmentB, if (isDualDeck) AcademyB else ControllerB, false, 2)
                add(R.id.fcvPlayB, playFragmentB)
                val faderFragment = FaderFragment()
                t_2.M0(faderFragment, isDualDeck)
                add(R.id.fcvFader, faderFragment)
            }
        }
        // The click listener is set on every creation, restores included, because view listeners
        // are not part of saved state.
        this.view!!.findViewById<View>(R.id.btnSampler).setOnClickListener(SamplerButtonListener(this))
    }

    /**
     * Opens or closes the deck's equalizer. If the deck already shows it, replaceDeckDialog only
     * removes it and returns false, so the equalizer button stays off. Otherwise the new dialog is
     * added and the button is switched on.
     */
    override fun onPlayerStateChanged(deckPlayer: MixerSource) {
        if (replaceDeckDialog(deckPlayer, TAG_EQUALIZER) {
                val fragment = EqualizerFragment()
                t_2.P0(fragment, deckPlayer, false, 2)
                fragment
            }) {
            deckPlayer.findPlayFragment()?.updateEqualizerButton(true)
        }
    }

    /**
     * Opens or closes the deck's tools dialog, handing it the state saved the last time that
     * deck's tools dialog was removed. A deck with no saved entry passes null, so the dialog
     * starts fresh.
     */
    override fun onStateChanged(deckPlayer: MixerSource) {
        if (replaceDeckDialog(deckPlayer, TAG_TOOLS) {
                val fragment = ToolsFragment()
                fragment.setInitialSavedState(savedStates[deckPlayer])
                t_2.P0(fragment, deckPlayer, false, 2)
                fragment
            }) {
            findBpmFragment(deckPlayer)?.setToolsSelected(true)
        }
    }

    /**
     * Removes the sampler if one is shown. replaceDeckDialog calls this first, so opening any deck
     * dialog closes the sampler.
     */
    override fun onDismiss() {
        childFragmentManager.executePendingTransactions()
        val samplerFragment = childFragmentManager.findFragmentById(R.id.fcvSampler)
        if (samplerFragment != null) {
            childFragmentManager.commit { remove(samplerFragment) }
        }
    }

    // The sampler button is only shown while no deck dialog is open
    private fun updateSamplerVisibility() {
        // Commits are asynchronous, so the flush makes the lookups below see dialogs that were
        // just added or removed.
        childFragmentManager.executePendingTransactions()
        val btnSampler: View = view?.findViewById<View>(R.id.btnSampler)!!
        var empty = true
        for (deckPlayer in if (isDualDeck) listOf(AcademyA, AcademyB) else listOf(ControllerA, ControllerB)) {
            if (childFragmentManager.findFragmentById(getDialogContainerId(deckPlayer)) != null) {
                empty = false
                break
            }
        }
        btnSampler.visibility = if (empty) View.VISIBLE else View.GONE
    }

    /**
     * Both A sources share fcvDialogA and both B sources share fcvDialogB. For example, AcademyA
     * and ControllerA open their dialogs in the same container.
     */
    private fun getDialogContainerId(deckPlayer: MixerSource): Int {
        return when (deckPlayer) {
            ControllerA, AcademyA -> R.id.fcvDialogA
            ControllerB, AcademyB -> R.id.fcvDialogB
        }
    }

    /**
     * Turns both deck buttons off. Callers switch on the one that matches the dialog they just
     * opened.
     */
    private fun disableDeckControls(deckPlayer: MixerSource) {
        deckPlayer.findPlayFragment()?.updateEqualizerButton(false)
        findBpmFragment(deckPlayer)?.setToolsSelected(false)
    }

    private fun findBpmFragment(deckPlayer: MixerSource): BpmFragment? {
        return when (deckPlayer) {
            ControllerA, AcademyA -> childFragmentManager.findFragmentById(R.id.fcvBpmA)
            ControllerB, AcademyB -> childFragmentManager.findFragmentById(R.id.fcvBpmB)
        } as? BpmFragment
    }

    fun MixerSource.findPlayFragment(): PlayFragment? {
        return when (this) {
            ControllerA, AcademyA -> childFragmentManager.findFragmentById(R.id.fcvPlayA)
            ControllerB, AcademyB -> childFragmentManager.findFragmentById(R.id.fcvPlayB)
        } as? PlayFragment
    }

    fun findJogFragment(deckPlayer: MixerSource): JogFragment? {
        val fragment: Fragment? = when (deckPlayer) {
            ControllerA, AcademyA -> childFragmentManager.findFragmentById(R.id.fcvJogA)
            ControllerB, AcademyB -> childFragmentManager.findFragmentById(R.id.fcvJogB)
        }
        return fragment as? JogFragment
    }

    /**
     * Closes the dialogs of both decks in one transaction, saving tools state before removal so it
     * can be restored later. It then turns the deck buttons off and shows the sampler button
     * again.
     */
    fun clearDeckFragments() {
        childFragmentManager.executePendingTransactions()
        childFragmentManager.commit {
            for (deckPlayer in if (isDualDeck) listOf(AcademyA, AcademyB) else listOf(ControllerA, ControllerB)) {
                (childFragmentManager.findFragmentById(getDialogContainerId(deckPlayer)))?.let {
                    if (it is ToolsFragment) {
                        savedStates[deckPlayer] = childFragmentManager.saveFragmentInstanceState(it)
                    }
                    remove(it)
                }
                disableDeckControls(deckPlayer)
            }
        }
        updateSamplerVisibility()
    }

    private fun resetFragment(fragmentId: Int) {
        (childFragmentManager.findFragmentById(fragmentId) as? BaseFragment)?.dispatchToChildren()
    }

    private fun replaceDeckDialog(deckPlayer: MixerSource, tag: String, fragment: () -> Fragment): Boolean {
        onDismiss()
        childFragmentManager.executePendingTransactions()

        val existingFragment = childFragmentManager.findFragmentById(getDialogContainerId(deckPlayer))
        // Example: AcademyA showing the tag "TAG_TOOLS" plus its name, asked for TAG_TOOLS again,
        // gives false, so the dialog is only removed. Asked for TAG_EQUALIZER, it gives true and
        // the tools dialog is swapped for the equalizer. An empty container has a null tag and
        // always gives true.
        val isReplace = existingFragment?.tag != tag + deckPlayer.name
        childFragmentManager.commit {
            existingFragment?.let {
                currentFragment ->
                if (currentFragment is ToolsFragment) {
                    savedStates[deckPlayer] = childFragmentManager.saveFragmentInstanceState(currentFragment)
                }
                remove(currentFragment)
            }
            // Custom animations apply only to operations added after this call. So the removal
            // above runs without animation while the new dialog fades in.
            setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out)
            if (isReplace) {
                add(getDialogContainerId(deckPlayer), fragment(), tag + deckPlayer.name)
            }
        }
        // Runs whether a dialog was opened or closed. The caller turns the matching button back on
        // only when this method returns true.
        disableDeckControls(deckPlayer)
        updateSamplerVisibility()
        if (isReplace) {
            findJogFragment(deckPlayer)?.dispatchToChildren()
        }
        return isReplace
    }

    /**
     * Adds a full-screen dialog under the given tag at most once. Repeated calls while a fragment
     * with that tag is still in the manager do nothing.
     */
    fun showFullControllerDialog(tag: String, factory: () -> Fragment) {
        childFragmentManager.executePendingTransactions()
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            // A container that is empty or does not hold a BaseFragment is skipped through the as?
            // cast and safe call.
            resetFragment(R.id.fcvTopPanel)
            resetFragment(R.id.fcvJogA)
            resetFragment(R.id.fcvJogB)
            resetFragment(R.id.fcvBpmA)
            resetFragment(R.id.fcvBpmB)
            resetFragment(R.id.fcvBpmB)
            resetFragment(R.id.fcvPlayA)
            resetFragment(R.id.fcvPlayB)
            resetFragment(R.id.fcvFader)
            resetFragment(R.id.fcvDialogA)
            resetFragment(R.id.fcvDialogB)
            resetFragment(R.id.fcvSampler)
            childFragmentManager.commit {
                setCustomAnimations(R.anim.enter_from_bottom, 0, 0, R.anim.exit_to_bottom)
                val fragment = factory.invoke()
                // Making it the primary navigation fragment and adding it to the back stack lets a
                // back press pop this transaction, which removes the dialog with the
                // exit_to_bottom animation.
                setPrimaryNavigationFragment(fragment)
                add(R.id.fcvFullControllerDialog, fragment, tag)
                addToBackStack(tag)
            }
        }
    }

    companion object {
        /**
         * Combined with the deck's name to tag each dialog, so the same kind of dialog on two
         * decks gets two different tags.
         */
        private const val TAG_EQUALIZER = "TAG_EQUALIZER"
        private const val TAG_TOOLS = "TAG_TOOLS"
    }
}
