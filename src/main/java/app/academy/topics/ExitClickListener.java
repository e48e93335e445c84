/*
 * Click handler for the exit control that pushes a Unit into the fragment's exit event.
 */
package app.academy.topics;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ExitClickListener implements View.OnClickListener {
    public final AcademyTopicsFragment owner;

    public ExitClickListener(AcademyTopicsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AcademyTopicsFragment fragment = this.owner;
        AcademyTopicsFragment.Companion companion = AcademyTopicsFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Unlike the continue button, no go-to-deck event is emitted here, so only the exit
        // handling reacts.
        fragment.exitEvent.accept(Unit.INSTANCE);
    }
}
