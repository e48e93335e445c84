/*
 * When clicked, hides the paste hint, collects the TrackItem entries the fragment's adapter
 * currently shows, and publishes them as a single AnalyzeTracks event on the fragment's
 * libraryEvents relay.
 */
package app.selrovex.web.download;

import android.view.View;

import app.library.track.mapping.LibraryEvent;
import app.drive.browser.tabs.TrackItem;

import dj.mixer.music.pro.sound.effects.R;

import java.util.ArrayList;
import java.util.List;

// Sends all track items of the current list for analysis
public final class DownloadedItemsSelectListener implements View.OnClickListener {
    public final WebTracksFragment fragment;

    public DownloadedItemsSelectListener(WebTracksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WebTracksFragment callback = fragment;

        View tvWebUrlPaste = callback.getView() == null ? null : callback.getView().findViewById(R.id.tvWebUrlPaste);
        tvWebUrlPaste.setVisibility(View.GONE);

        com.jakewharton.rxrelay2.PublishRelay<LibraryEvent> eventRelay = callback.libraryEvents;
        List<TrackItem> tracks = new ArrayList<>();
        // The differ's current list may hold other item types. Only TrackItem instances are kept,
        // in list order, so a list with no tracks still sends an event, with an empty list.
        for (Object song : callback.adapter.getDiffer().getCurrentList()) {
            if (song instanceof TrackItem) {
                tracks.add((TrackItem) song);
            }
        }
        eventRelay.accept(new LibraryEvent.AnalyzeTracks(tracks));
    }
}
