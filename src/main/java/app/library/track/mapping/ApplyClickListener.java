/*
 * Click handler that forwards a tap to the adapter's onAddTracksClicked callback. The callback is
 * read from the adapter at click time, so a later assignment takes effect.
 */
package app.library.track.mapping;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import z.v.c.Intrinsics;

public final class ApplyClickListener implements View.OnClickListener {
    public final SelrovexTracksAdapter adapter;

    public ApplyClickListener(SelrovexTracksAdapter selrovexTracksAdapter) {
        this.adapter = selrovexTracksAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelrovexTracksAdapter selrovexTracksAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(selrovexTracksAdapter, "this$0");
        Function0<Unit> function0 = selrovexTracksAdapter.onAddTracksClicked;
        // The callback is optional; while it is null the click does nothing.
        if (function0 != null) {
            function0.invoke();
        }
    }
}
