/*
 * A click listener that makes any click on its view act like the back action on the no-offers
 * activity, by calling that activity's onBackPressed.
 */
package app.activity.coroutines;

import android.view.View;

import com.hyprmx.android.sdk.activity.HyprMXNoOffersActivity;

public final class NoOffersBackClickListener implements View.OnClickListener {
    public final HyprMXNoOffersActivity activity;

    public NoOffersBackClickListener(HyprMXNoOffersActivity hyprMXNoOffersActivity) {
        this.activity = hyprMXNoOffersActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
