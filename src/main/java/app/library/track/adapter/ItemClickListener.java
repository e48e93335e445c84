/*
 * Click listener for one row of the drawer adapter that hands the row's item from the adapter's
 * current list to its onItemClicked function.
 */
package app.library.track.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import z.v.c.k;

public final class ItemClickListener implements View.OnClickListener {
    public final SelrovexDrawerAdapter owner;
    /**
     * Fixed when the listener is made; the click reads whatever item sits at this index in the
     * list that is current at click time.
     */
    public final int position;

    public ItemClickListener(SelrovexDrawerAdapter selrovexDrawerAdapter, int i) {
        this.owner = selrovexDrawerAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SelrovexDrawerAdapter selrovexDrawerAdapter = this.owner;
        int i = this.position;
        k.g(selrovexDrawerAdapter, "this$0");
        Function1 function1 = selrovexDrawerAdapter.getOnItemClicked();
        Object obj = selrovexDrawerAdapter.getCurrentList().get(i);
        k.f(obj, "getItem(position)");
        function1.invoke(obj);
    }
}
