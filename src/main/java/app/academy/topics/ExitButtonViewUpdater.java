/*
 * An Rx consumer that switches the topics screen's exit control to match a GuideStyle. One style
 * shows the back icon, and the other shows the go-to-deck text.
 */
package app.academy.topics;

import android.view.View;

import app.promo.model.GuideStyle;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ExitButtonViewUpdater implements Consumer {
    public final AcademyTopicsFragment owner;

    public ExitButtonViewUpdater(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyTopicsFragment fragment = this.owner;
        GuideStyle type = (GuideStyle) it;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(type, "type");
        // The branch depends on the constant's position in GuideStyle, not on its name: ordinal 0
        // shows the back icon and hides the text, ordinal 1 does the reverse, and any other
        // ordinal leaves both views unchanged. Reordering the enum constants would swap this
        // behavior.
        int ordinal = type.ordinal();
        if (ordinal == 0) {
            View view = fragment.getView();
            // If the fragment has no view yet, findViewById is skipped and the null check below
            // throws, so this consumer must only receive values while the view exists.
            View findViewById = view == null ? null : view.findViewById(R.id.ivAcademyTopicsBack);
            Intrinsics.checkNotNullExpressionValue(findViewById, "ivAcademyTopicsBack");
            // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two controls takes
            // layout space after each handled value.
            findViewById.setVisibility(0);
            View view2 = fragment.getView();
            View findViewById2 = view2 != null ? view2.findViewById(R.id.tvGoToDeck) : null;
            Intrinsics.checkNotNullExpressionValue(findViewById2, "tvGoToDeck");
            findViewById2.setVisibility(8);
        } else if (ordinal == 1) {
            View view3 = fragment.getView();
            View findViewById3 = view3 == null ? null : view3.findViewById(R.id.ivAcademyTopicsBack);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "ivAcademyTopicsBack");
            findViewById3.setVisibility(8);
            View view4 = fragment.getView();
            View findViewById4 = view4 != null ? view4.findViewById(R.id.tvGoToDeck) : null;
            Intrinsics.checkNotNullExpressionValue(findViewById4, "tvGoToDeck");
            findViewById4.setVisibility(0);
        }
    }
}
