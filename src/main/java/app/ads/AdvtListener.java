/*
 * Base listener: each callback only writes a debug line tagged "Ads", made of the ad's class
 * simple name and the event name, and only while logging is true. Subclasses override the
 * callbacks they need and call super to keep the log line.
 */
package app.ads;

import android.util.Log;

public abstract class AdvtListener {
    public boolean logging;

    public final void log(final Advt advt, final String str) {
        if (this.logging) {
            Log.d("Ads", advt.getClass().getSimpleName() + " " + str);
        }
    }

    public void onAdClicked(final Advt advt) {
        this.log(advt, "onAdClicked");
    }

    public void onAdClosed(final Advt advt) {
        this.log(advt, "onAdClosed");
    }

    public void onAdFailedToLoad(final Advt advt, final AdvtError advtError) {
        this.log(advt, "onAdFailedToLoad, error: " + advtError);
    }

    public void onAdFailedToShow(final Advt advt, final AdvtError advtError) {
        this.log(advt, "onAdFailedToShow, error: " + advtError);
    }

    public void onAdLoaded(final Advt advt) {
        this.log(advt, "onAdLoaded");
    }

    public void onAdOpened(final Advt advt) {
        this.log(advt, "onAdOpened");
    }

    public void onAdRequest(final Advt advt) {
        this.log(advt, "onAdRequest");
    }

    public void onAdStart(final Advt advt) {
        this.log(advt, "onAdStart");
    }
}
