/*
 * Reacts to an ads-showing flag: when it is true, sends false to the view model's play-button
 * feature through Helpers.acceptFlag, and a false value changes nothing.
 */
package playpreview;

import app.util2.Helpers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AdsShowingConsumer implements Consumer {

    public final PlayPreviewDependencies viewModel;

    public AdsShowingConsumer(PlayPreviewDependencies viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        PlayPreviewDependencies viewModel = this.viewModel;
        Boolean isAdsShowing = (Boolean) p1;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // A null flag fails here, before the unboxing in the if.
        Intrinsics.checkNotNullExpressionValue(isAdsShowing, "isAdsShowing");
        if (isAdsShowing) {
            Helpers.acceptFlag(false, viewModel.getPlayButtonFeature());
        }
    }
}
