/*
 * Completable source that turns the downloaded temp file for a track id into its ready file by
 * running the encoder obtained from the storage's provider, passing the track's title and artist.
 * When the ready file already exists, encoding is skipped. The temp file is deleted on the normal
 * path. On an encoder result of 1 or any exception, both files are deleted and the error goes to
 * tryOnError, or to a_2.q1 when the emitter does not accept it.
 */
package app.tidal.remote;

import tidal.api.Mp3EncoderWrapper;
import tidal.api.model.TidalTrackInfo;

import z.v.c.k;

import java.io.File;
import java.io.IOException;

public final class TrackConversionEmitter implements io.reactivex.CompletableOnSubscribe {
    public final TidalTrackInfo $trackInfo;
    public final TidalTrackStorage this$0;

    public TrackConversionEmitter(TidalTrackStorage tidalTrackStorage, TidalTrackInfo trackInfo) {
        this.this$0 = tidalTrackStorage;
        this.$trackInfo = trackInfo;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) {
        k.g(emitter, "emitter");
        try {
            File readyTrackFile = this.this$0.getReadyTrackFile(this.$trackInfo.getId());
            if (!readyTrackFile.exists()) {
                // The ready file is created before encoding starts, so every failure path below
                // deletes it. Otherwise a later subscription would find it present and skip
                // encoding.
                readyTrackFile.createNewFile();
                // An encoder is requested from the provider on each subscription rather than kept
                // in this object.
                Mp3EncoderWrapper mp3EncoderWrapper = (Mp3EncoderWrapper) this.this$0.mp3EncoderProvider.invoke();
                String absolutePath = this.this$0.getTempTrackFile(this.$trackInfo.getId()).getAbsolutePath();
                k.f(absolutePath, "getTrackTempFile(trackInfo.id).absolutePath");
                String absolutePath2 = readyTrackFile.getAbsolutePath();
                k.f(absolutePath2, "readyTrackFile.absolutePath");
                // A result of 1 means the conversion failed
                if (mp3EncoderWrapper.checkLogin(absolutePath, absolutePath2, this.$trackInfo.getTitle(), this.$trackInfo.getArtist()) == 1) {
                    this.this$0.getTempTrackFile(this.$trackInfo.getId()).delete();
                    this.this$0.getReadyTrackFile(this.$trackInfo.getId()).delete();
                    IOException error = new IOException("Could not convert file track to mp3 format");
                    // tryOnError returns false when the downstream has already terminated or been
                    // disposed. In that case the error is handed to a_2.q1 instead.
                    if (!((io.reactivex.CompletableEmitter) emitter).tryOnError(error)) {
                        x.a.b0.b.a_2.q1(error);
                    }
                }
            }
            // The temp source is removed once the ready file is in place, including when the ready
            // file already existed.
            this.this$0.getTempTrackFile(this.$trackInfo.getId()).delete();
            ((io.reactivex.CompletableEmitter) emitter).onComplete();
        } catch (Exception exception) {
            // Both files are removed so that a partly written ready file is not left behind to be
            // mistaken for a finished one.
            this.this$0.getTempTrackFile(this.$trackInfo.getId()).delete();
            this.this$0.getReadyTrackFile(this.$trackInfo.getId()).delete();
            if (!((io.reactivex.CompletableEmitter) emitter).tryOnError(exception)) {
                x.a.b0.b.a_2.q1(exception);
            }
        }
    }
}
