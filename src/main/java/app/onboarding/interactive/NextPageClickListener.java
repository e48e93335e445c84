/*
 * Advances the interactive onboarding by one page per click, or sends a subscribe event when it
 * cannot advance. It reads and changes the fragment's currentPageIndex and interactiveObPages. For
 * the new page it updates the image, the continue button, the indicator, the bottom text and the
 * purchase group, then scrolls the pager. When the new index equals h.w of the list and
 * resultLabel is set, it may animate the root MotionLayout and sends OnProductShown. Each advance
 * also sends OnPageOpened and may play a sound.
 */
package app.onboarding.interactive;

import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.onboarding.interactive2.OnboardingPage;
import app.onboarding2.OnboardingEvent;
import app.premium.offer.AnalyticsScreen;
import app.promo.config.model.OnboardingContentType;

import dj.mixer.music.pro.sound.effects.R;

import java.util.List;

import z.p.h;
import z.v.c.k;

/**
 * The listener keeps no state of its own; everything it reads and changes lives on the one
 * fragment passed in.
 */
public final class NextPageClickListener implements View.OnClickListener {
    public final InteractiveOnboardingFragment owner;

    public NextPageClickListener(InteractiveOnboardingFragment interactiveOnboardingFragment) {
        this.owner = interactiveOnboardingFragment;
    }

    @Override
    public final void onClick(View view) {
        // Paywall label for OnProductShown; it is set only on the product-shown branch.
        String type;
        InteractiveOnboardingFragment interactiveOnboardingFragment = this.owner;
        int i = InteractiveOnboardingFragment.START_INDEX;
        // Both events with a source that this listener sends, OnProductShown and
        // OnSubscribeClicked, use the ONBOARDING screen as that source.
        AnalyticsScreen purchaseSource = AnalyticsScreen.ONBOARDING;
        k.g(interactiveOnboardingFragment, "this$0");
        // This is the index before the click, and it decides whether the click advances or
        // subscribes.
        int i2 = interactiveOnboardingFragment.currentPageIndex;
        List<? extends OnboardingPage> list = interactiveOnboardingFragment.interactiveObPages;
        if (list == null) {
            k.n("interactiveObPages");
            throw null;
        } else if (i2 < h.w(list)) {
            // The index goes up before any view work, so the image, indicator, pager and events
            // below all use the new page.
            interactiveOnboardingFragment.currentPageIndex++;
            List<? extends OnboardingPage> list2 = interactiveOnboardingFragment.interactiveObPages;
            if (list2 == null) {
                k.n("interactiveObPages");
                throw null;
            }
            OnboardingPage onboardingPage = list2.get(interactiveOnboardingFragment.currentPageIndex);
            View view2 = interactiveOnboardingFragment.getView();
            ((ImageSwitcher) (view2 == null ? null : view2.findViewById(R.id.ivInteractiveObImage))).setImageResource(onboardingPage.getImageRes());
            // A PreparationPage disables the continue text and swaps its background, and nothing
            // in this listener turns it back on.
            if (onboardingPage instanceof OnboardingPage.PreparationPage) {
                View view3 = interactiveOnboardingFragment.getView();
                ((TextView) (view3 == null ? null : view3.findViewById(R.id.tvInteractiveObContinue))).setEnabled(false);
                View view4 = interactiveOnboardingFragment.getView();
                ((TextView) (view4 == null ? null : view4.findViewById(R.id.tvInteractiveObContinue))).setBackgroundResource(R.drawable.bg_login_button_selector);
            }
            // Progress is the one-based page number, so index 2 shows progress 3. Pages without an
            // indicator set it to INVISIBLE (4), which hides it but keeps its space in the layout.
            if (onboardingPage.getShowIndicator()) {
                View view5 = interactiveOnboardingFragment.getView();
                ((ProgressBar) (view5 == null ? null : view5.findViewById(R.id.pbInteractiveObIndicator))).setProgress(interactiveOnboardingFragment.currentPageIndex + 1);
            } else {
                View view6 = interactiveOnboardingFragment.getView();
                ((ProgressBar) (view6 == null ? null : view6.findViewById(R.id.pbInteractiveObIndicator))).setVisibility(4);
            }
            View view7 = interactiveOnboardingFragment.getView();
            View findViewById = view7 == null ? null : view7.findViewById(R.id.tvInteractiveObEducationOne);
            k.f(findViewById, "tvInteractiveObEducationOne");
            int i3 = 0;
            // 0 is VISIBLE and 8 is GONE, so the bottom text takes up space only on pages that ask
            // for it.
            int i4 = onboardingPage.getShowBottomText() ? 0 : 8;
            findViewById.setVisibility(i4);
            View view8 = interactiveOnboardingFragment.getView();
            View findViewById2 = view8 == null ? null : view8.findViewById(R.id.gInteractiveObEducationPurchaseGroup);
            k.f(findViewById2, "gInteractiveObEducationPurchaseGroup");
            // The purchase group uses the same VISIBLE and GONE switch, driven by
            // isPurchaseScreen.
            if (!onboardingPage.isPurchaseScreen()) {
                i3 = 8;
            }
            findViewById2.setVisibility(i3);
            View view9 = interactiveOnboardingFragment.getView();
            ((ViewPager2) (view9 == null ? null : view9.findViewById(R.id.vpInteractiveObViewPager))).setCurrentItem(interactiveOnboardingFragment.currentPageIndex, true);
            // The product-shown step needs both conditions. If resultLabel is null when the pager
            // reaches that index, no OnProductShown is sent for this click.
            int i5 = interactiveOnboardingFragment.currentPageIndex;
            List<? extends OnboardingPage> list3 = interactiveOnboardingFragment.interactiveObPages;
            if (list3 == null) {
                k.n("interactiveObPages");
                throw null;
            } else if (i5 == h.w(list3) && interactiveOnboardingFragment.resultLabel != null) {
                // Last page reached with a loaded product: reveal the purchase part
                if (interactiveOnboardingFragment.isSwitchButtonPaywall()) {
                    View view10 = interactiveOnboardingFragment.getView();
                    ((MotionLayout) (view10 == null ? null : view10.findViewById(R.id.mlInteractiveObRoot))).transitionToEnd();
                }
                interactiveOnboardingFragment.onPurchasePageShown();
                // The paywall type tells the handler which layout showed the product:
                // "switch_button" when isSwitchButtonPaywall is true, otherwise "default".
                if (interactiveOnboardingFragment.isSwitchButtonPaywall()) {
                    type = "switch_button";
                } else {
                    type = "default";
                }
                interactiveOnboardingFragment.eventRelay.accept(new OnboardingEvent.OnProductShown(purchaseSource, OnboardingContentType.InteractiveContentType.INSTANCE, type));
            }
            int i6 = interactiveOnboardingFragment.currentPageIndex;
            // OnPageOpened carries the zero-based index after the increment.
            interactiveOnboardingFragment.eventRelay.accept(new OnboardingEvent.OnPageOpened(i6));
            // Stopping the player first ends any earlier playback before the clip starts again.
            if (interactiveOnboardingFragment.isSoundEnabled()) {
                interactiveOnboardingFragment.getSoundPlayer2().stop();
                interactiveOnboardingFragment.getSoundPlayer2().play("djit_ob.wav");
            }
        } else {
            // When the index is no longer below h.w of the list, the same button sends
            // OnSubscribeClicked instead of moving.
            interactiveOnboardingFragment.eventRelay.accept(new OnboardingEvent.OnSubscribeClicked(purchaseSource));
        }
    }
}
