/*
 * Click handler for the login screen that sends TidalLoginEvents.Idle into the fragment's events
 * stream on each click.
 */
package app.tidal.login;

import android.view.View;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalLoginClickListener implements View.OnClickListener {
    public final TidalLoginFragment owner;

    public TidalLoginClickListener(TidalLoginFragment tidalLoginFragment) {
        this.owner = tidalLoginFragment;
    }

    @Override
    public final void onClick(View view) {
        TidalLoginFragment tidalLoginFragment = this.owner;
        Intrinsics.g(tidalLoginFragment, "this$0");
        // No UI is changed here. The loading indicator is set later by TidalLoginStateConsumer as
        // login news arrives.
        tidalLoginFragment.events.accept(TidalLoginEvents.Idle.INSTANCE);
    }
}
