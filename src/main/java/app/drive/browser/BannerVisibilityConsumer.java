/*
 * Bridges a stream of Boolean values to the flSelrovexBanner view of one MainSelrovexFragment. The
 * view is looked up again on every value rather than cached, so each value acts on the fragment's
 * current view hierarchy.
 */
package app.drive.browser;

import android.view.View;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Shows or hides the selrovex banner to match each emitted flag.
 */
public final class BannerVisibilityConsumer implements io.reactivex.functions.Consumer {
    public final MainSelrovexFragment fragment;

    @Override
    public final void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        MainSelrovexFragment mainSelrovexFragment = this.fragment;
        Intrinsics.g(mainSelrovexFragment, "this$0");
        View view = null;
        View rootView = mainSelrovexFragment.getView();
        if (rootView != null) {
            view = rootView.findViewById(R.id.flSelrovexBanner);
        }
        Intrinsics.f(view, "flSelrovexBanner");
        Intrinsics.f(bool, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so false removes the banner from layout instead of
        // leaving an empty gap.
        view.setVisibility(bool.booleanValue() ? 0 : 8);
    }

    public BannerVisibilityConsumer(MainSelrovexFragment mainSelrovexFragment) {
        this.fragment = mainSelrovexFragment;
    }
}
