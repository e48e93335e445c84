/*
 * Builds the playback info URL for one track, asking for stream mode, the full asset and low audio
 * quality.
 */
package app.tidal.remote;

import android.net.Uri;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackInfoUrl implements Callable<String> {

    public final String trackId;

    public PlaybackInfoUrl(String str) {
        this.trackId = str;
    }

    @Override
    public final String call() {
        String str = this.trackId;
        // A null track id throws here, before any URL is built.
        Intrinsics.checkNotNullParameter(str, "$trackId");
        // The three query values are fixed, so every track is requested with the same mode,
        // presentation and quality. Example: track "123" gives
        // tracks/123/playbackinfopostpaywall?playbackmode=STREAM&assetpresentation=FULL&audioquality=LOW.
        String uri2 = Uri.parse("https://api.tidal.com/v1")
                .buildUpon().appendPath("tracks").appendPath(str)
                .appendPath("playbackinfopostpaywall")
                .appendQueryParameter("playbackmode", "STREAM")
                .appendQueryParameter("assetpresentation", "FULL")
                .appendQueryParameter("audioquality", "LOW").build()
                .toString();
        Intrinsics.checkNotNullExpressionValue(uri2, "parse(BuildConfig.TIDAL_CLIENT_BASE_URL)\n                .buildUpon()\n                .appendPath(TRACKS_PATH)\n                .appendPath(trackId)\n                .appendPath(PLAYBACK_INFO_POST_PAYWALL_PATH)\n                .appendQueryParameter(PLAYBACK_MODE_QUERY, \"STREAM\")\n                .appendQueryParameter(ASSET_PRESENTATION_QUERY, \"FULL\")\n                .appendQueryParameter(AUDIO_QUALITY_QUERY, \"LOW\")\n                .build()\n                .toString()");
        return uri2;
    }
}
