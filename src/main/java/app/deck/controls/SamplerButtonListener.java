/*
 * Opens the sampler panel inside the owning DeckControlsFragment. Outside dual-deck mode a click
 * first logs an analytics event; every click then clears the deck child fragments and flushes
 * pending child transactions. When no fragment tagged TAG_SAMPLER exists, it calls
 * dispatchToChildren on both jogs and adds a new SamplerFragment to fcvSampler with fade
 * animations. The dual-deck flag picks both the jog pair and the value handed to the new sampler.
 */
package app.deck.controls;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.util2.Helpers;
import app.analytics6.PromoEvent;
import app.analytics.onboarding.OnboardingTracker;
import app.track.model2.MixerSource;
import app.deck.player.JogFragment;
import app.sampler.packs.SamplerFragment;
import app.dj.analytics.Analyst;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import java.util.Iterator;

import androidx.fragment.app.FragmentTransaction;

import z.p.h;

public final class SamplerButtonListener implements View.OnClickListener {

    public final DeckControlsFragment owner;

    public SamplerButtonListener(DeckControlsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        DeckControlsFragment fragment = owner;

        // The press is logged with state "on" only in single-deck mode, and dual-deck clicks are
        // not logged.
        if (!fragment.isDualDeck()) {
            Analyst analyst = fragment.getControllerAnalytics().getIAnalyst();
            PromoEvent event = PromoEvent.EVENT_SAMPLER_PRESSED;
            analyst.logEvent("playscreen_sampler_pressed", java.util.Collections.singletonMap("state", "on"));
        }
        fragment.clearDeckFragments();
        // Running pending transactions first makes the tag lookup below see the result of
        // clearDeckFragments and any commit still queued. A sampler that is still waiting to be
        // added is then found and not added twice.
        fragment.getChildFragmentManager().executePendingTransactions();
        // The sampler is only added when it is not shown yet.
        if (fragment.getChildFragmentManager().findFragmentByTag("TAG_SAMPLER") == null) {
            // Held touches on both jogs of the current mode are released before the sampler is
            // added. The jogs are the academy decks in dual-deck mode and the controller decks otherwise, and a missing jog is
            // skipped.
            for (Iterator iterator = (fragment.isDualDeck()
                    ? h.I(new MixerSource[]{MixerSource.AcademySource.AcademyA.INSTANCE, MixerSource.AcademySource.AcademyB.INSTANCE})
                    : h.I(new MixerSource[]{MixerSource.ControllerSource.ControllerA.INSTANCE, MixerSource.ControllerSource.ControllerB.INSTANCE})).iterator(); iterator.hasNext();) {
                MixerSource source = (MixerSource) iterator.next();
                JogFragment jogFragment = fragment.findJogFragment(source);
                if (jogFragment == null) {
                    continue;
                }
                jogFragment.dispatchToChildren();
            }
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // The arguments are enter, exit, pop-enter and pop-exit, so entering uses fade_in and
            // popping uses fade_out. The 0 values mean no animation for exit and pop-enter.
            transaction.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            SamplerFragment samplerFragment = new SamplerFragment();
            // The new fragment and the dual-deck flag go through t_2.M0 before the transaction
            // adds it.
            t_2.M0(samplerFragment, fragment.isDualDeck());
            transaction.add(R.id.fcvSampler, samplerFragment, "TAG_SAMPLER");
            // commit only schedules the add, and it runs later. The next click's
            // executePendingTransactions forces it through before the tag check.
            transaction.commit();
        }
    }
}
