/*
 * Fetches metadata for a video link with youtube-dl when the Single is subscribed. The work is
 * rejected when the feature is off or the video is too long. Every failure goes to tryOnError,
 * where ErrorMapper can turn the duration message into its own effect.
 */
package app.ixrilia;

import java.util.concurrent.TimeUnit;

import app.download.model.VideoInfo;
import app.youtube.download.UrlRequest;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class VideoInfoEmitter implements SingleOnSubscribe<VideoInfo> {
    public final IxriLiaFeature.IxriLiaActionHandler owner;
    public final String videoLink;

    public VideoInfoEmitter(IxriLiaFeature.IxriLiaActionHandler owner, String videoLink) {
        this.owner = owner;
        this.videoLink = videoLink;
    }

    @Override
    public final void subscribe(SingleEmitter<VideoInfo> emitter) {
        try {
            if (!owner.promoYoutubeDlRepository.youtubeDlFeature.getValue().getEnabled()) {
                // This exception has no message, so ErrorMapper maps it to a generic Error.
                throw new RuntimeException();
            }
            // Check for new youtubeDl version from config
            owner.youtubeDlLibraryRepository.update(
                    owner.promoYoutubeDlRepository.youtubeDlFeature.getValue().getUrl());
            // Extract video info
            VideoInfo info = com.facebook.login.t_2.y0(
                    owner.youtubeDlExecutor.getInfo(new UrlRequest(videoLink)));
            // Videos longer than 10 minutes are rejected
            if (info.durationSec > TimeUnit.MINUTES.toSeconds(10L)) {
                // The limit is 600 seconds, so 600 passes and 601 fails. The message must stay as
                // it is, since ErrorMapper matches it by substring.
                throw new RuntimeException("Max video duration exceeded");
            }
            if (!emitter.isDisposed()) {
                emitter.onSuccess(info);
            }
        } catch (Throwable e) {
            emitter.tryOnError(e);
        }
    }
}
