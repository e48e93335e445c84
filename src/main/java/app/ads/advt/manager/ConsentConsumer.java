/*
 * Pushes the user's privacy choice into the AppLovin SDK. Each emitted pair holds the consent flag
 * and whether do-not-sell applies, and both are written against the activity the initializer
 * currently holds.
 */
package app.ads.advt.manager;

import android.app.Activity;

import com.applovin.sdk.AppLovinPrivacySettings;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class ConsentConsumer implements Consumer {
    public final AdsSdkInitializer initializer;

    public ConsentConsumer(AdsSdkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void accept(Object obj) {
        AdsSdkInitializer initializer = this.initializer;
        // first: user consent, second: whether the do-not-sell flag applies
        kotlin.Pair consent = (kotlin.Pair)obj;
        k.g(initializer, "this$0");
        boolean hasConsent = (Boolean)consent.getFirst();
        boolean doNotSellApplies = (Boolean)consent.getSecond();
        // The activity comes from a reference held by the initializer; when it yields null, the
        // emission is dropped and no privacy setting changes.
        Activity activity = initializer.activityRef.get();
        if (activity != null) {
            AppLovinPrivacySettings.setHasUserConsent(hasConsent, activity);
            if (doNotSellApplies) {
                // Do-not-sell is set only when the second flag is true, and it is the inverse of
                // consent: consent true gives do-not-sell false, and consent false gives true.
                AppLovinPrivacySettings.setDoNotSell(hasConsent ^ true, activity);
            }
        }

    }
}
