/*
 * Singleton map function that reduces a banner view state to its enabled flag, so later steps see
 * only a Boolean.
 */
package app.academy.topics;

import app.banner.state.ShouldShowBannerViewState;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class StateValueExtractor implements Function<ShouldShowBannerViewState, Boolean> {
    public static final StateValueExtractor INSTANCE = new StateValueExtractor();

    @Override
    public final Boolean apply(ShouldShowBannerViewState it) {
        ShouldShowBannerViewState state = (ShouldShowBannerViewState) it;
        Intrinsics.checkNotNullParameter(state, "it");
        // RxJava 2 map does not accept null results, so a null enabled value would make the stream
        // fail.
        return state.getEnabled();
    }
}
