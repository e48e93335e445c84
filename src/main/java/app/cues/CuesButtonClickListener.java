/*
 * Click handler for the cues button: it first sends ClosePanelEvent to the owning ToolsFragment's
 * tools stream, then a dismissed premium-feature event to its premium stream.
 */
package app.cues;

import android.view.View;

import app.controller.OpenPremiumFeatureEvent;

public final class CuesButtonClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public CuesButtonClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment toolsFragment = this.owner;
        toolsFragment.toolsEvents.accept(ToolsEvent.ClosePanelEvent.INSTANCE);
        toolsFragment.openPremiumEvents.accept(OpenPremiumFeatureEvent.Dismissed.INSTANCE);
    }
}
