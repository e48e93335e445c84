/*
 * Fills the playlist header's track count and total duration labels from a list of library items
 * and a track count, running as a Runnable against the fragment's view. An empty list hides both
 * labels, while a lone separator or a zero count leaves them unchanged. Otherwise both labels are
 * shown and filled, with the duration read from the fragment's arguments.
 */
package app.tidal.playlist.tracks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.tidal.playlist.tracks.item.LibraryItem;
import dj.mixer.music.pro.sound.effects.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TrackCountUpdater implements Runnable {
    public final List list;
    /**
     * Number of tracks; it picks the plural form and is also the value formatted into the label.
     */
    public final int count;
    public final TidalLibraryFolderFragment fragment;

    public TrackCountUpdater(List list, int count, TidalLibraryFolderFragment fragment) {
        this.list = list;
        this.count = count;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Number number;
        List list = this.list;
        int i = this.count;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A list holding only the separator counts as having no tracks
        if (list.isEmpty() || ((list.size() == 1 && list.contains(LibraryItem.Separator.INSTANCE)) || i == 0)) {
            if (list.isEmpty()) {
                View view = fragment.getView();
                View tTidalTracksPlaylistTracksNumber = view == null ? null : view.findViewById(R.id.tTidalTracksPlaylistTracksNumber);
                Intrinsics.checkNotNullExpressionValue(tTidalTracksPlaylistTracksNumber, "tTidalTracksPlaylistTracksNumber");
                // 8 is View.GONE, so the hidden labels take no space in the layout.
                tTidalTracksPlaylistTracksNumber.setVisibility(8);
                View view2 = fragment.getView();
                View tTidalTracksPlaylistTracksDuration = view2 != null ? view2.findViewById(R.id.tTidalTracksPlaylistTracksDuration) : null;
                Intrinsics.checkNotNullExpressionValue(tTidalTracksPlaylistTracksDuration, "tTidalTracksPlaylistTracksDuration");
                tTidalTracksPlaylistTracksDuration.setVisibility(8);
                return;
            }
            return;
        }
        View view3 = fragment.getView();
        View tTidalTracksPlaylistTracksNumber2 = view3 == null ? null : view3.findViewById(R.id.tTidalTracksPlaylistTracksNumber);
        Intrinsics.checkNotNullExpressionValue(tTidalTracksPlaylistTracksNumber2, "tTidalTracksPlaylistTracksNumber");
        // 0 is View.VISIBLE; when the count label is already visible the whole update is skipped
        // and the text from an earlier run stays.
        if (!(tTidalTracksPlaylistTracksNumber2.getVisibility() == 0)) {
            View view4 = fragment.getView();
            View tTidalTracksPlaylistTracksNumber3 = view4 == null ? null : view4.findViewById(R.id.tTidalTracksPlaylistTracksNumber);
            Intrinsics.checkNotNullExpressionValue(tTidalTracksPlaylistTracksNumber3, "tTidalTracksPlaylistTracksNumber");
            tTidalTracksPlaylistTracksNumber3.setVisibility(0);
            View view5 = fragment.getView();
            View tTidalTracksPlaylistTracksDuration2 = view5 == null ? null : view5.findViewById(R.id.tTidalTracksPlaylistTracksDuration);
            Intrinsics.checkNotNullExpressionValue(tTidalTracksPlaylistTracksDuration2, "tTidalTracksPlaylistTracksDuration");
            tTidalTracksPlaylistTracksDuration2.setVisibility(0);
            // With a count of 3 the plural resource is asked for quantity 3 and formatted with 3,
            // so the locale's plural rules choose the wording.
            View view6 = fragment.getView();
            ((TextView) (view6 == null ? null : view6.findViewById(R.id.tTidalTracksPlaylistTracksNumber))).setText(fragment.getResources().getQuantityString(R.plurals.tidal_tracks_number, i, Integer.valueOf(i)));
            TidalLibraryFolderFragment.Companion companion = TidalLibraryFolderFragment.Companion;
            // The duration is optional: without PLAYLIST_DURATION_KEY the duration label is made
            // visible but its text is not set. requireArguments throws if the fragment has no
            // arguments bundle at all.
            if (fragment.requireArguments().containsKey("PLAYLIST_DURATION_KEY")) {
                number = Long.valueOf(fragment.requireArguments().getLong("PLAYLIST_DURATION_KEY"));
            } else {
                number = null;
            }
            if (number != null) {
                long longValue = number.longValue();
                View view7 = fragment.getView();
                TextView textView = (TextView) (view7 == null ? null : view7.findViewById(R.id.tTidalTracksPlaylistTracksDuration));
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // The stored value is read as seconds and split into whole hours and leftover
                // minutes: 4500 gives 1 hour and toMinutes(900) = 15 minutes, while 1500 gives 0
                // hours and 25 minutes. Any remaining seconds are dropped.
                long toHours = timeUnit.toHours(longValue);
                long toMinutes = timeUnit.toMinutes(longValue - TimeUnit.HOURS.toSeconds(toHours));
                String format;
                // Hours appear only when there is at least one; otherwise the minutes-only format
                // is used, so 1500 seconds shows as 25 minutes.
                if (toHours > 0) {
                    format = fragment.getString(R.string.playlist_time_format_hour, Long.valueOf(toHours), Long.valueOf(toMinutes));
                    Intrinsics.checkNotNullExpressionValue(format, "{\n            getString(R.string.playlist_time_format_hour, hour, min)\n        }");
                } else {
                    format = fragment.getString(R.string.playlist_time_format_minutes, Long.valueOf(toMinutes));
                    Intrinsics.checkNotNullExpressionValue(format, "{\n            getString(R.string.playlist_time_format_minutes, min)\n        }");
                }
                textView.setText(format);
            }
        }
    }
}
