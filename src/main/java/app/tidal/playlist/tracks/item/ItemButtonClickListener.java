/*
 * Forwards a click to the adapter's onPlaylistClicked function with the playlist item this
 * listener holds, so each button reports its own playlist.
 */
package app.tidal.playlist.tracks.item;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemButtonClickListener implements View.OnClickListener {
    public final TidalTracksAdapter adapter;
    /**
     * Fixed at construction; every click reports this same playlist, whatever view was clicked.
     */
    public final LibraryItem.Playlist item;

    public ItemButtonClickListener(TidalTracksAdapter adapter, LibraryItem.Playlist item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TidalTracksAdapter adapter = this.adapter;
        LibraryItem.Playlist item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        adapter.onPlaylistClicked.invoke(item);
    }
}
