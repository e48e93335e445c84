/*
 * Shows or hides the banner container of the selected-topic screen from a Boolean stream, where
 * true means visible. The root view is read again on each value, so values must only arrive while
 * the fragment's view exists.
 */
package academy.selectedtopic;

import android.view.View;

import androidx.fragment.app.Fragment;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class BannerVisibilityUpdater implements Consumer {
    public final AcademySelectedTopicFragment owner;

    public BannerVisibilityUpdater(AcademySelectedTopicFragment academySelectedTopicFragment) {
        this.owner = academySelectedTopicFragment;
    }

    @Override
    public final void accept(Object obj) {
        Fragment academySelectedTopicFragment = this.owner;
        Boolean bool = (Boolean) obj;
        AcademySelectedTopicFragment.Companion companion2 = AcademySelectedTopicFragment.Companion;
        Intrinsics.checkNotNullParameter(academySelectedTopicFragment, "this$0");
        View view = academySelectedTopicFragment.getView();
        View bannerView;
        if (view == null) {
            bannerView = null;
        } else {
            bannerView = view.findViewById(R.id.flBanner);
        }
        // A missing root view leaves bannerView null, and the check sits here before setVisibility
        // would use it.
        Intrinsics.checkNotNullExpressionValue(bannerView, "flBanner");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // 0 and 8 are View.VISIBLE and View.GONE; GONE releases the banner's space to the rest of
        // the layout.
        bannerView.setVisibility(bool.booleanValue() ? 0 : 8);
    }
}
