/*
 * An Rx consumer that shows or hides the topics screen's banner container from each Boolean it
 * receives, using the fragment's current view.
 */
package app.academy.topics;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class BannerVisibilityUpdater implements Consumer {
    public final AcademyTopicsFragment owner;

    public BannerVisibilityUpdater(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyTopicsFragment fragment = this.owner;
        Boolean visible = (Boolean) it;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        // getView() is null before the view is created or after it is destroyed; the check on the
        // next line then throws, so emissions must only arrive while the view exists.
        View findViewById = view == null ? null : view.findViewById(R.id.flBanner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "flBanner");
        Intrinsics.checkNotNullExpressionValue(visible, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden banner also gives up its layout space;
        // for example, true gives 0 and false gives 8.
        findViewById.setVisibility(visible.booleanValue() ? 0 : 8);
    }
}
