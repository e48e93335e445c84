/*
 * Scrolls the fragment's rvOnboardingCommentsList ViewPager2 to each received Integer with smooth
 * scrolling.
 */
package app.onboarding2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.k;

public final class PagerScrollConsumer implements io.reactivex.functions.Consumer<Integer> {
    public final OnboardingFragment owner;

    public PagerScrollConsumer(OnboardingFragment onboardingFragment) {
        this.owner = onboardingFragment;
    }

    @Override
    public final void accept(Integer obj) {
        OnboardingFragment onboardingFragment = this.owner;
        Integer num = (Integer) obj;
        OnboardingFragment.Companion companion2 = OnboardingFragment.Companion;
        k.g(onboardingFragment, "this$0");
        // The view is looked up on every value, so it always follows the fragment's current view.
        View view = onboardingFragment.getView();
        View findViewById = view == null ? null : view.findViewById(R.id.rvOnboardingCommentsList);
        // The received value is used directly as the pager index, with no offset.
        k.f(num, "it");
        ((ViewPager2) findViewById).setCurrentItem(num.intValue(), true);
    }
}
