/*
 * Reacts to each emitted value, cast to Unit, by telling the choose-level fragment's callback that
 * the screen was closed.
 */
package app.academy.dj.level;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class LevelResultConsumer implements io.reactivex.functions.Consumer {
    public final  ChooseLevelFragment owner;

    public LevelResultConsumer(ChooseLevelFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        ChooseLevelFragment fragment = owner;
        Unit temp = (Unit) value;
        Intrinsics.g(fragment, "this$0");
        ChooseLevelFragment.Callback _temp3;
        _temp3=fragment.callback;
        // The callback is read when the value arrives. If it is unset, execution ends at throw
        // null before onChooseLevelClosed.
        if(_temp3==null) {
            Intrinsics.n("callback");
            throw null;
        }
        _temp3.onChooseLevelClosed();
    }
}
