/*
 * Toggles the cues clear button. Each click reads whether btnCuesClear is selected in the
 * fragment's view and passes the opposite value to updateClearButton, so a selected button becomes
 * unselected and vice versa.
 */
package app.cues2;

import android.view.View;
import android.widget.TextView;

import dj.mixer.music.pro.sound.effects.R;

public final class CuesClearClickListener implements View.OnClickListener {
    public final CuesFragment owner;

    public CuesClearClickListener(CuesFragment cuesFragment) {
        this.owner = cuesFragment;
    }

    @Override
    public final void onClick(View view) {
        CuesFragment cuesFragment = this.owner;
        View rootView = cuesFragment.getView();
        cuesFragment.updateClearButton(!((TextView) (rootView == null ? null : rootView.findViewById(R.id.btnCuesClear))).isSelected());
    }
}
