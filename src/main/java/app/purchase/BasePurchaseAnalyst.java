/*
 * Forwards completed purchases to a Facebook analyst, and only those marked as trials. Every entry
 * point ends in logEventInternal, which picks events by name and then reads the "trial" parameter.
 * Any name other than subs_purchase_completed or inapp_purchase_completed returns without logging
 * anything. A subclass must also be a PrivacyTracker, because the method casts this to that type.
 */
package app.purchase;

import android.util.Log;

import app.dj.analytics.Analyst;
import app.analytics.privacy.PrivacyTracker;
import java.util.Map;
import z.p.r_2;
import z.v.c.Intrinsics;

public abstract class BasePurchaseAnalyst implements Analyst {
    public boolean debug;

    @Override
    public final void logEvent(String event, Map<String, String> params) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        logEventInternal(event, params, false);
    }

    @Override
    public final void logEventInternal(String event, Map<String, String> params, boolean internal) {
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        // only completed purchases go on; "in_app_purchase" is accepted but not logged
        int hashCode = event.hashCode();
        if (hashCode != -1165026791) {
            if (hashCode == -961007047) {
                if (event.equals("in_app_purchase")) {
                    Intrinsics.g(event, "event");
                    Intrinsics.g(params, "params");
                }
                return;
            }
            if (hashCode != 457181904 || !event.equals("inapp_purchase_completed")) {
                return;
            }
        } else if (!event.equals("subs_purchase_completed")) {
            return;
        }
        // If the subclass is not a PrivacyTracker, this cast throws ClassCastException.
        PrivacyTracker facebookAnalyst = (PrivacyTracker) this;
        Intrinsics.g(event, "event");
        Intrinsics.g(params, "params");
        Intrinsics.g(params, "$this$isTrial");
        // A trial is recognized by the string "true", the same form PurchaseEvent's params store
        // with String.valueOf(trial). Example: {trial=true} on subs_purchase_completed logs
        // fb_mobile_add_to_cart and then StartTrial with the same params; {trial=false} or a
        // missing key logs neither event.
        if (Intrinsics.c(params.get("trial"), String.valueOf(true))) {
            facebookAnalyst.analyst.logEvent("fb_mobile_add_to_cart", params);
            facebookAnalyst.analyst.logEvent("StartTrial", params);
        } else if (facebookAnalyst.debug) {
            Log.w("FacebookPurchaseAnalyst", "Trying to log non trial purchase " + params + ", skipping it");
        }
        // Printed for trial and non-trial completed purchases alike, after the Facebook decision.
        if (this.debug) {
            System.out.println("log purchase event: with name " + event + ", and params " + params);
        }
    }

    @Override
    public final void logEventName(String event, boolean internal) {
        Intrinsics.g(event, "event");
        logEvent(event, r_2.a);
    }

    @Override
    public final void logEventName(String event) {
        Intrinsics.g(event, "event");
        logEventName(event, false);
    }
}
