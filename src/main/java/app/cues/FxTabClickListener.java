/*
 * Click handler for the FX tab that opens the tools panel and then shows the TAG_FX tab. That
 * tab's fragment comes from a UserChoiceFragmentFactory bound to the same ToolsFragment.
 */
package app.cues;

import android.view.View;

public final class FxTabClickListener implements View.OnClickListener {
    public final ToolsFragment owner;

    public FxTabClickListener(ToolsFragment toolsFragment) {
        this.owner = toolsFragment;
    }

    @Override
    public final void onClick(View view) {
        ToolsFragment toolsFragment = this.owner;
        toolsFragment.toolsEvents.accept(ToolsEvent.OpenPanelEvent.INSTANCE);
        toolsFragment.showTab("TAG_FX", new UserChoiceFragmentFactory(toolsFragment));
    }
}
