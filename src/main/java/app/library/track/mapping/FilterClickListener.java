/*
 * Click handler that takes the adapter's current list, keeps only its TrackItem entries in their
 * order, and hands that new list to the adapter's onTracksChanged callback.
 */
package app.library.track.mapping;

import android.view.View;

import java.util.ArrayList;

import app.drive.browser.tabs.TrackItem;
import kotlin.jvm.functions.Function1;
import z.v.c.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final SelrovexTracksAdapter adapter;

    public FilterClickListener(SelrovexTracksAdapter selrovexTracksAdapter) {
        this.adapter = selrovexTracksAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelrovexTracksAdapter selrovexTracksAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(selrovexTracksAdapter, "this$0");
        Function1 function1 = selrovexTracksAdapter.onTracksChanged;
        // With no callback set, the list is not even built and the click has no effect.
        if (function1 != null) {
            Iterable iterable = selrovexTracksAdapter.getDiffer().getCurrentList();
            Intrinsics.checkNotNullExpressionValue(iterable, "currentList");
            ArrayList arrayList = new ArrayList();
            // Entries of other types are dropped. For [x, trackA, trackB], where x is not a
            // TrackItem, the callback gets [trackA, trackB]; an empty current list gives an empty
            // list.
            for (Object item : iterable) {
                if (item instanceof TrackItem) {
                    arrayList.add(item);
                }
            }
            function1.invoke(arrayList);
        }
    }
}
