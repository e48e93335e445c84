/*
 * Reduces a banner view state to its enabled value, so later stream stages see only that flag.
 */
package app.drive.browser;

import app.banner.state.ShouldShowBannerViewState;
import z.v.c.k;

public final class StateValueMapper implements io.reactivex.functions.Function {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final StateValueMapper INSTANCE = new StateValueMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        ShouldShowBannerViewState shouldShowBannerViewState = (ShouldShowBannerViewState) obj;
        k.g(shouldShowBannerViewState, "it");
        return shouldShowBannerViewState.getEnabled();
    }
}
