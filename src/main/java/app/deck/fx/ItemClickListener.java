/*
 * Forwards a click on one row of an FxAdapter to the adapter's onItemClick function. It passes the
 * FxItem that was bound when this listener was built.
 */
package app.deck.fx;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final FxAdapter owner;
    public final FxItem item;

    public ItemClickListener(FxAdapter owner, FxItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        FxAdapter fxAdapter = owner;
        FxItem item = this.item;

        fxAdapter.onItemClick.invoke(item);
    }
}
