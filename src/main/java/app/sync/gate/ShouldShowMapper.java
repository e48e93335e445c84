/*
 * Wraps a should-show flag, such as the one EnabledSyncMapper's Single emits, in a
 * WelcomeLoginEffect.Success. It holds no state, so one INSTANCE is shared.
 */
package app.sync.gate;

import io.reactivex.functions.Function;

public final class ShouldShowMapper implements Function {
    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        return new WelcomeLoginEffect.Success(shouldShow);
    }
}
