/*
 * Completable source that streams the body of the captured URL into a ".tmp" file named after the
 * target, placed in the storage's tracks directory. Once the copy is done it renames that file to
 * the target and completes. Connect and read timeouts are 10 seconds each. A throwable during the
 * transfer deletes both files and goes to tryOnError, and the connection is always disconnected at
 * the end.
 */
package app.tidal.remote;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import z.v.c.k;

public final class TrackDownloader implements io.reactivex.CompletableOnSubscribe {
    public final File $file;
    public final String $url;
    public final TidalTrackStorage this$0;

    public TrackDownloader(TidalTrackStorage tidalTrackStorage, File file, String url) {
        this.this$0 = tidalTrackStorage;
        this.$file = file;
        this.$url = url;
    }

    @Override
    public final void subscribe(io.reactivex.CompletableEmitter emitter) throws IOException {
        k.g(emitter, "emitter");
        // Download into a temporary file first and move it in place once complete
        File tempFile = new File(this.this$0.getTracksDirectory(), k.l(this.$file.getName(), ".tmp"));
        tempFile.createNewFile();
        URLConnection httpConnection = new URL(this.$url).openConnection();
        // Both timeouts are in milliseconds, so 10000 means 10 seconds before a stalled connect or
        // read throws.
        httpConnection.setConnectTimeout(10000);
        httpConnection.setReadTimeout(10000);
        // The cast assumes the URL uses an HTTP or HTTPS scheme.
        HttpURLConnection connection = (HttpURLConnection) httpConnection;
        try {
            InputStream it = connection.getInputStream();
            try {
                // Copying goes through an 8192-byte buffer. read returns -1 at end of stream,
                // which ends the loop. Example: a 20000-byte body is written as 8192, 8192 and
                // 3616 bytes.
                byte[] buf = new byte[8192];
                int read = it.read(buf);
                FileOutputStream output = new FileOutputStream(tempFile);
                try {
                    while (read > 0) {
                        output.write(buf, 0, read);
                        read = it.read(buf);
                    }
                } catch (Throwable throwable) {
                    // Both exit paths pass the output stream to a_2.R: with the throwable before
                    // rethrowing it, and with null after a normal finish.
                    x.a.b0.b.a_2.R(output, throwable);
                    throw throwable;
                }
                x.a.b0.b.a_2.R(output, null);
            } catch (Throwable throwable) {
                // The input stream gets the same treatment, so it is handed to a_2.R whether the
                // copy succeeded or failed.
                x.a.b0.b.a_2.R(it, throwable);
                throw throwable;
            }
            x.a.b0.b.a_2.R(it, null);
            // The rename runs only after both streams have been handed off, so the target name
            // appears only after the whole body was written.
            tempFile.renameTo(this.$file);
            ((io.reactivex.CompletableEmitter) emitter).onComplete();
        } catch (Throwable throwable) {
            // Both files are deleted, so a failed transfer leaves neither a partial temp file nor
            // a partial target.
            tempFile.delete();
            this.$file.delete();
            ((io.reactivex.CompletableEmitter) emitter).tryOnError(throwable);
        } finally {
            // The connection is released on success and failure alike.
            connection.disconnect();
        }
    }
}
