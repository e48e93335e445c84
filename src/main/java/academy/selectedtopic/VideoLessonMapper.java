/*
 * Maps each ShouldShowBannerViewState to its enabled flag, giving the plain Boolean that a banner
 * visibility consumer such as BannerVisibilityUpdater takes.
 */
package academy.selectedtopic;

import app.banner.state.ShouldShowBannerViewState;

import io.reactivex.functions.Function;

import z.v.c.Intrinsics;

public final class VideoLessonMapper implements Function {
    public static final VideoLessonMapper INSTANCE = new VideoLessonMapper();

    @Override
    public final Object apply(Object obj) {
        ShouldShowBannerViewState shouldShowBannerViewState = (ShouldShowBannerViewState) obj;
        Intrinsics.checkNotNullParameter(shouldShowBannerViewState, "it");
        return shouldShowBannerViewState.getEnabled();
    }
}
