/*
 * Builds, when called, the thumbnail path for a video id: videoId "abc" gives abc.jpg in the
 * owner's temporary directory. It creates no file and does no I/O.
 */
package app.download;

import java.io.File;
import java.util.concurrent.Callable;

import z.v.c.k;

public final class ThumbnailFileCallable implements Callable {
    public final VideoCache owner;

    public final String videoId;

    public ThumbnailFileCallable(VideoCache videoCache, String str) {
        this.owner = videoCache;
        this.videoId = str;
    }

    @Override
    public final Object call() {
        VideoCache owner = this.owner;
        String videoId = this.videoId;
        k.g(owner, "this$0");
        k.g(videoId, "$videoId");
        return new File(owner.getTempDir(), videoId + ".jpg");
    }
}
