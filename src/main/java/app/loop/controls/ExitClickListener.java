/*
 * Sends an ExitEvent to the owning fragment's events stream on every click, whatever view was
 * clicked.
 */
package app.loop.controls;

import android.view.View;

import kotlin.reflect.KProperty;

public final class ExitClickListener implements View.OnClickListener {
    public final LoopManualFragment owner;

    public ExitClickListener(LoopManualFragment loopManualFragment) {
        this.owner = loopManualFragment;
    }

    @Override
    public final void onClick(View view) {
        LoopManualFragment loopManualFragment = this.owner;
        loopManualFragment.events.accept(LoopManualEvent.ExitEvent.INSTANCE);
    }
}
