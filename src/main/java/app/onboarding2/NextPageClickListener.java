/*
 * Moves the regular onboarding pager forward by one page per click, or sends a subscribe event
 * when it cannot advance. The fragment's adapter holds currentPosition and pages. The listener
 * asks the adapter to show the next page, sends OnPageOpened with the adapter's position and plays
 * that page's sound from the fragment's static pages list. At one position it first replaces the
 * continue button text.
 */
package app.onboarding2;

import android.view.View;
import android.widget.TextView;

import app.audio2.SoundPlayer;
import app.onboarding.pager.OnboardingPager;
import app.premium.offer.AnalyticsScreen;

import dj.mixer.music.pro.sound.effects.R;

import java.util.List;

import z.v.c.k;

public final class NextPageClickListener implements View.OnClickListener {
    public final OnboardingFragment owner;

    public NextPageClickListener(OnboardingFragment onboardingFragment) {
        this.owner = onboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        OnboardingFragment onboardingFragment = this.owner;
        OnboardingFragment.Companion companion2 = OnboardingFragment.Companion;
        k.g(onboardingFragment, "this$0");
        OnboardingPager onboardingPager = onboardingFragment.adapter;
        // The same field name is reused by every k.n call when the adapter is null.
        String str = "adapter";
        if (onboardingPager != null) {
            int i = onboardingPager.currentPosition;
            // The listener advances only while the position is below h.w of the adapter's pages;
            // otherwise the click becomes OnSubscribeClicked.
            if (i < z.p.h.w(onboardingPager.pages)) {
                OnboardingPager onboardingPager2 = onboardingFragment.adapter;
                if (onboardingPager2 != null) {
                    // Moving onto the last page: use the custom button text when one is set
                    if (onboardingPager2.currentPosition == z.p.h.w(onboardingPager2.pages) - 1) {
                        String buttonText = onboardingFragment.getButtonText();
                        boolean hasText = true;
                        // The custom text is applied only when it is non-null and z.b0.a_2.r
                        // returns false for it; otherwise the button keeps its current label.
                        if (buttonText == null || z.b0.a_2.r(buttonText)) {
                            hasText = false;
                        }
                        if (hasText) {
                            View view2 = onboardingFragment.getView();
                            ((TextView) (view2 == null ? null : view2.findViewById(R.id.btnOnboardingContinue))).setText(onboardingFragment.getButtonText());
                        }
                    }
                    OnboardingPager onboardingPager3 = onboardingFragment.adapter;
                    if (onboardingPager3 == null) {
                        k.n(str);
                        throw null;
                    }
                    // The event and sound below read currentPosition from the adapter again after
                    // showPage, rather than reusing i + 1.
                    onboardingPager3.showPage(onboardingPager3.currentPosition + 1, true);
                    com.jakewharton.rxrelay2.PublishRelay<OnboardingEvent> fVar = onboardingFragment.eventSubject;
                    OnboardingPager onboardingPager4 = onboardingFragment.adapter;
                    if (onboardingPager4 == null) {
                        k.n(str);
                        throw null;
                    }
                    fVar.accept(new OnboardingEvent.OnPageOpened(onboardingPager4.currentPosition));
                    SoundPlayer soundPlayer2 = onboardingFragment.getSoundPlayer();
                    // Stopping the player first ends the previous page's sound before the new one
                    // starts.
                    soundPlayer2.stop();
                    SoundPlayer soundPlayer22 = onboardingFragment.getSoundPlayer();
                    // The sound path is looked up in OnboardingFragment.pages by the adapter
                    // position. That static list must therefore have an entry at each position the
                    // adapter reaches, or get throws.
                    List<Page> list2 = OnboardingFragment.pages;
                    OnboardingPager onboardingPager5 = onboardingFragment.adapter;
                    if (onboardingPager5 == null) {
                        k.n(str);
                        throw null;
                    }
                    soundPlayer22.play(list2.get(onboardingPager5.currentPosition).getSoundFilePath());
                } else {
                    k.n(str);
                    throw null;
                }
            } else {
                // When the pager cannot advance, the click sends OnSubscribeClicked with the
                // ONBOARDING source.
                onboardingFragment.eventSubject.accept(new OnboardingEvent.OnSubscribeClicked(AnalyticsScreen.ONBOARDING));
            }
        } else {
            k.n(str);
            throw null;
        }
    }
}
