/*
 * Click handler for the continue button. It pushes a Unit into the fragment's go-to-deck event and
 * then into its exit event.
 */
package app.academy.topics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueClickListener implements View.OnClickListener {
    public final AcademyTopicsFragment owner;

    public ContinueClickListener(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AcademyTopicsFragment fragment = this.owner;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The go-to-deck event is emitted before the exit event, so anything listening to
        // go-to-deck sees it before exit handling begins.
        fragment.goToDeckEvent.accept(Unit.INSTANCE);
        fragment.exitEvent.accept(Unit.INSTANCE);
    }
}
