/*
 * An Rx consumer that registers the fragment as the ads placement on the fragment's ads helper
 * each time it receives true.
 */
package app.academy.topics;

import app.ads.advt.manager.SwitchingAdsHelper;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ReloadOnTrue implements Consumer {
    public final AcademyTopicsFragment owner;

    public ReloadOnTrue(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyTopicsFragment fragment = this.owner;
        Boolean show = (Boolean) it;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(show, "it");
        // false is ignored, and repeated true values register again each time. The helper must
        // actually be a SwitchingAdsHelper, or the cast throws ClassCastException.
        if (show.booleanValue()) {
            ((SwitchingAdsHelper) fragment.getAdsHelperInitDecorator()).setPlacement(fragment);
        }
    }
}
