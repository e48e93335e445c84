/*
 * Click handler that sends a subscribed premium-feature event through the owning ToolsFragment's
 * openPremiumEvents stream and changes no view state itself.
 */
package app.cues;

import android.view.View;

import app.controller.OpenPremiumFeatureEvent;

public final class CuesLoopClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public CuesLoopClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment toolsFragment = this.owner;
        toolsFragment.openPremiumEvents.accept(OpenPremiumFeatureEvent.Subscribed.INSTANCE);
    }
}
