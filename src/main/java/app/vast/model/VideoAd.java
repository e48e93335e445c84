/*
 * Holds a video ad's start and end offsets in milliseconds, with its tracking events and click
 * entries. Nothing here checks that startMs comes before endMs.
 */
package app.vast.model;

import java.util.List;

import z.v.c.Intrinsics;

public final class VideoAd {
    public final long startMs;
    public final long endMs;
    public final List<Tracking2> trackings;
    public final List<VideoClick> videoClicks;

    public VideoAd(long startMs, long endMs, MediaFile mediaFile, List<Tracking2> trackings, List<VideoClick> videoClicks) {
        Intrinsics.g(mediaFile, "mediaFile");
        Intrinsics.g(trackings, "trackings");
        Intrinsics.g(videoClicks, "videoClicks");
        this.startMs = startMs;
        this.endMs = endMs;
        this.trackings = trackings;
        this.videoClicks = videoClicks;
    }
}
