/*
 * When run, finds the rvDjTracksGenres RecyclerView inside the held view holder's item view and
 * scrolls it to position 0. The lookup is repeated on every run, so it uses whatever that item
 * view contains at that moment.
 */
package app.selrovex.djtracks.ui;

import androidx.recyclerview.widget.RecyclerView;

import dj.mixer.music.pro.sound.effects.R;

public final class ScrollToTopRunnable
implements Runnable {
    public final TrackGenresAdapter.GenreViewHolder holder;

    public ScrollToTopRunnable(TrackGenresAdapter.GenreViewHolder genreViewHolder) {
        this.holder = genreViewHolder;
    }

    @Override
    public final void run() {
        RecyclerView.ViewHolder viewHolder = this.holder;
        z.v.c.k.g((Object)viewHolder, (String)"this$0");
        RecyclerView recyclerView = (RecyclerView)viewHolder.itemView.findViewById(R.id.rvDjTracksGenres);
        recyclerView.scrollToPosition(0);
    }
}
