/*
 * Handles a click on the equalizer button of the owning PlayFragment. It sends an EqEvent.Click
 * and then passes OpenPremiumFeatureEvent.Opened to the premium-feature events, in that order.
 */
package app.openfile;

import android.view.View;
import android.widget.ImageView;

import app.controller.OpenPremiumFeatureEvent;

import dj.mixer.music.pro.sound.effects.R;

public final class EqualizerButtonListener implements View.OnClickListener {

    public final PlayFragment owner;

    public EqualizerButtonListener(PlayFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PlayFragment fragment = owner;

        View rootView;
        // The Click carries the inverse of btnEqualizer's current selected state, so an unselected
        // button sends true.
        fragment.getEqEvents().accept(new EqEvent.Click(!((ImageView) ((rootView = fragment.getView()) == null ? null
                : rootView.findViewById(R.id.btnEqualizer))).isSelected()));

        fragment.getOpenPremiumFeatureEvents().accept(OpenPremiumFeatureEvent.Opened.INSTANCE);
    }
}
