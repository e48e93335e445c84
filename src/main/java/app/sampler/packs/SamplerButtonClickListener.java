/*
 * Handles the sampler button: it may log a sampler-pressed analytics pair with state off, then
 * asks the fragment's callback to dismiss.
 */
package app.sampler.packs;

import app.util2.Helpers;

import android.view.View;
import app.analytics.onboarding.OnboardingTracker;
import app.analytics6.PromoEvent;
import kotlin.jvm.internal.Intrinsics;

public final class SamplerButtonClickListener implements View.OnClickListener {

    public final SamplerFragment fragment;

    public SamplerButtonClickListener(SamplerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // The analytics pair is sent only when t_2.x returns false for this fragment.
        if (!com.facebook.login.t_2.x(fragment)) {
            OnboardingTracker tracker = fragment.getControllerAnalytics();
            PromoEvent event = PromoEvent.EVENT_SAMPLER_PRESSED;
            Helpers.sendPair("state", "off", tracker.analyst, "playscreen_sampler_pressed");
        }
        SamplerFragment.Callback callback = fragment.callback;
        if (callback != null) {
            callback.onDismiss();
            return;
        }
        // This is reached only when callback was never assigned, so the click throws instead of
        // dismissing.
        Intrinsics.throwUninitializedPropertyAccessException("callback");
    }

}
