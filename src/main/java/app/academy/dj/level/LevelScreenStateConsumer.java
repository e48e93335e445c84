/*
 * Handles choose-level screen events for the bindings. The OnStart event logs the
 * choose_dj_level_screen_shown analytics event. An OnSubmit event stores its level in the bindings
 * and sends a SubmitAnswer action to the choose-level feature. Other event types fall through
 * without effect.
 */
package app.academy.dj.level;

import app.dj.analytics.Analyst;

import app.action.run.ChooseLevelAction;
import app.analytics6.PromoEvent;
import app.promo.model.PlayerLevel;

import z.v.c.Intrinsics;

public final class LevelScreenStateConsumer implements io.reactivex.functions.Consumer {
    public final  ChooseLevelBindings owner;

    public LevelScreenStateConsumer(ChooseLevelBindings owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object temp1) throws Exception {
        ChooseLevelBindings dependencies = owner;
        ChooseLevelEvent temp = (ChooseLevelEvent) temp1;
        Intrinsics.g(dependencies, "this$0");
        if(Intrinsics.c(temp, ChooseLevelEvent.OnStart.INSTANCE) ) {
            Analyst temp2 = dependencies.getChooseLevelAnalytics().analyst;
            PromoEvent temp3 = PromoEvent.EVENT_CHOOSE_DJ_LEVEL_SCREEN_SHOW;
            temp2.logEvent("choose_dj_level_screen_shown");
        }
        else if(temp instanceof ChooseLevelEvent.OnSubmit) {
            PlayerLevel temp4 = ((ChooseLevelEvent.OnSubmit) temp).level;
            dependencies.setSelectedLevel(temp4);
            // The level given to SubmitAnswer is read back through getSelectedLevel after being
            // stored, so the action carries what the bindings now hold.
            PlayerLevel tin = dependencies.getSelectedLevel();
            dependencies.getChooseLevelFeature().accept(new ChooseLevelAction.SubmitAnswer(tin));
        }
    }
}
