/*
 * Watches choose-level state. Once a state reports a successful submission, it logs the selected
 * level to analytics and then closes the screen through the consumer passed in. The logged level
 * comes from ChooseLevelBindings, where the OnSubmit handling stores it. The close happens whether
 * or not a level is found.
 */
package app.academy.dj.level;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.dj.analytics.Analyst;

import app.action.run.ChooseLevelState;
import app.analytics.skill.SkillTracker;
import app.analytics6.PromoEvent;
import app.promo.model.PlayerLevel;
import app.util2.Helpers;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class LevelSubmitConsumer implements io.reactivex.functions.Consumer {
    public final  ChooseLevelBindings owner;
    /**
     * Each incoming state with successSubmitted set leads to one call of this consumer with
     * Unit.INSTANCE.
     */
    public final  io.reactivex.functions.Consumer closeScreenConsumer;

    public LevelSubmitConsumer(ChooseLevelBindings owner, io.reactivex.functions.Consumer closeScreenConsumer) {
        this.owner = owner;
        this.closeScreenConsumer = closeScreenConsumer;
    }

    @Override
    public final void accept(Object temp1) throws Exception {
        ChooseLevelBindings dependencies = owner;
        io.reactivex.functions.Consumer consumer = closeScreenConsumer;
        ChooseLevelState temp = (ChooseLevelState) temp1;
        Intrinsics.g(dependencies, "this$0");
        Intrinsics.g(consumer, "$closeScreenConsumer");
        // States without a successful submission are ignored entirely.
        if(temp.successSubmitted) {
            PlayerLevel temp2 = dependencies.getSelectedLevel();
            // A null level skips the analytics event, but the screen is still closed below.
            if (temp2!=null) {
                SkillTracker temp3 = dependencies.getChooseLevelAnalytics();
                // Maps the chosen player level onto the analytics level
                SkillTracker.SkillLevel level;
                // The switch relies on PlayerLevel's declaration order: the first constant maps to
                // BEGINNER, the second to INTERMEDIATE and the third to PRO. Reordering that enum
                // changes what is logged, and any constant past the third throws
                // NoWhenBranchMatchedException.
                switch(temp2.ordinal()) {
                    case 0: {
                        level = SkillTracker.SkillLevel.BEGINNER;
                        break;
                    }
                    case 1: {
                        level = SkillTracker.SkillLevel.INTERMEDIATE;
                        break;
                    }
                    case 2: {
                        level = SkillTracker.SkillLevel.PRO;
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                Objects.requireNonNull(temp3);
                Intrinsics.g(level, "level");
                Analyst temp4 = temp3.analyst;
                PromoEvent temp5=PromoEvent.EVENT_DJ_LEVEL_SUBMITTED;
                // Hands Helpers.sendPair the key level, the SkillLevel's text, the analyst and the
                // event name dj_level_submited.
                Helpers.sendPair("level", level.toString(), temp4, "dj_level_submited");
            }
            // Closing comes after the logging step, so the event is sent before the screen is told
            // to close.
            consumer.accept(Unit.INSTANCE);
        }
    }
}
