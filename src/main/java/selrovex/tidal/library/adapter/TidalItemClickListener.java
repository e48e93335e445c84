/*
 * Per-row click handler for LibraryAdapter. It keeps the adapter and the
 * TidalLibraryItem.LibraryItem bound to a row, and on click passes that item to the adapter's
 * onItemClicked function.
 */
package selrovex.tidal.library.adapter;

import android.view.View;

import z.v.c.Intrinsics;

public final class TidalItemClickListener implements View.OnClickListener {
    public final LibraryAdapter owner;
    /**
     * The item is fixed at construction, so a reused row needs a new listener to report its new
     * item.
     */
    public final TidalLibraryItem.LibraryItem item;

    public TidalItemClickListener(LibraryAdapter libraryAdapter, TidalLibraryItem.LibraryItem entry) {
        this.owner = libraryAdapter;
        this.item = entry;
    }

    @Override
    public final void onClick(View view) {
        LibraryAdapter libraryAdapter = this.owner;
        TidalLibraryItem.LibraryItem entry = this.item;
        Intrinsics.g(libraryAdapter, "this$0");
        Intrinsics.g(entry, "$item");
        libraryAdapter.onItemClicked.invoke(entry);
    }
}
