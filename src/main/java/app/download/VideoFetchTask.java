/*
 * Defers a call to the owner's getVideoFile with the stored video id and source until call() runs,
 * returning whatever that method returns. The work happens on whichever thread invokes call(), not
 * at construction.
 */
package app.download;

import java.util.concurrent.Callable;

import app.download.model.VideoInfo;
import z.v.c.k;

public final class VideoFetchTask implements Callable {
    public final VideoCache owner;

    public final String videoId;

    public final VideoInfo.VideoSource source;

    public VideoFetchTask(VideoCache videoCache, String str, VideoInfo.VideoSource videoSource) {
        this.owner = videoCache;
        this.videoId = str;
        this.source = videoSource;
    }

    @Override
    public final Object call() {
        VideoCache owner = this.owner;
        String videoId = this.videoId;
        VideoInfo.VideoSource source = this.source;
        k.g(owner, "this$0");
        k.g(videoId, "$videoId");
        k.g(source, "$source");
        return owner.getVideoFile(videoId, source);
    }
}
