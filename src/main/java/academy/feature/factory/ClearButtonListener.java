package academy.feature.factory;

import android.view.View;

/**
 * Every click sends the single ResetBpm message without reading any state.
 */
public final class ClearButtonListener implements View.OnClickListener {

    public final BpmFragment owner;

    public ClearButtonListener(BpmFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BpmFragment fragment = owner;

        fragment.getPitchEvents().accept(BpmPitchEvent.ResetBpm.INSTANCE);
    }
}
