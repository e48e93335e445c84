package app.sync.gate;

import x.a.d0.m;

/**
 * Wraps the final Boolean decision into the Success effect; true means the gate should show.
 */
public final class ShouldShowMapper implements m {
    public static final ShouldShowMapper INSTANCE = new ShouldShowMapper();

    @Override
    public final Object apply(Object obj) {
        Boolean shouldShow = (Boolean) obj;
        return new WelcomeLoginEffect.Success(shouldShow);
    }
}
