/*
 * Each call ignores its argument and reads the onboarding-completed version from the owner's
 * preferences. It pushes the k.c result for that version and t_2.y of the owner's context into the
 * owner's completionRelay.
 */
package app.onboarding.data;

import android.content.pm.PackageManager;

import app.prefs.AppPreferences;

import com.facebook.login.t_2;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class FlagRouteObserver implements Consumer {
    public final OnboardingRepository owner;

    public FlagRouteObserver(OnboardingRepository onboardingRepository) {
        this.owner = onboardingRepository;
    }

    @Override
    public final void accept(Object o) throws PackageManager.NameNotFoundException {
        AppPreferences prefs = owner.prefs;
        owner.completionRelay.accept(k.c(prefs.getOnboardingCompletedVersion(), t_2.y(owner.context)));
    }
}
