/*
 * Turns whether a level is already chosen into a completion effect that carries the inverse: true
 * gives Complete(false), and false gives Complete(true).
 */
package app.level.choice;

import io.reactivex.functions.Function;

public final class LevelChoiceMapper implements Function {

    public static final LevelChoiceMapper INSTANCE = new LevelChoiceMapper();

    @Override
    public final Object apply(Object bool) {
        Boolean isLevelChosen = (Boolean) bool;
        z.v.c.k.g(isLevelChosen, "isLevelChosen");
        return new ShouldShowChooseLevelEffect.Complete(!isLevelChosen.booleanValue());
    }
}
