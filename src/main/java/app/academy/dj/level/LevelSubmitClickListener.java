/*
 * Turns a submit-button click into a ChooseLevelEvent.OnSubmit that carries the fragment's
 * currently selected level, and pushes it to the fragment's events consumer.
 */
package app.academy.dj.level;

import android.view.View;

import app.promo.model.PlayerLevel;

import z.v.c.Intrinsics;

public final class LevelSubmitClickListener implements View.OnClickListener {
    public final  ChooseLevelFragment owner;

    public LevelSubmitClickListener(ChooseLevelFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View temp1) {
        ChooseLevelFragment temp2 = owner;
        Intrinsics.g(temp2, "this$0");
        PlayerLevel temp =
                temp2.selectedLevel;
        // With no level selected, the click does nothing and no submit event is emitted.
        if(temp!=null) {
            temp2.events.accept(new ChooseLevelEvent.OnSubmit(temp));
        }
    }
}
