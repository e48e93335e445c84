/*
 * Downloads a URL into a target file for one Flowable subscriber, writing first to a temporary
 * file and emitting the fraction downloaded as it goes. The bytes go to a ".tmp" file in the
 * owner's temporary directory. That file is renamed onto the target only when the copy finishes
 * without cancellation, and it is deleted on cancellation or on any error inside the try. Within
 * the try, every path ends in onComplete or tryOnError, and the connection is disconnected in the
 * finally block.
 */
package app.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import z.v.c.k;

public final class FileDownloader implements io.reactivex.FlowableOnSubscribe {
    public final VideoCache owner;

    public final File file;

    public final String url;

    public FileDownloader(VideoCache videoCache, File file, String str) {
        this.owner = videoCache;
        this.file = file;
        this.url = str;
    }

    @Override
    public final void subscribe(io.reactivex.FlowableEmitter observableEmitter) throws IOException {
        VideoCache owner = this.owner;
        File file = this.file;
        String str = this.url;
        k.g(owner, "this$0");
        k.g(file, "$file");
        k.g(str, "$url");
        k.g(observableEmitter, "emitter");

        // For a target named abc.mp4 the staging file is abc.mp4.tmp. An existing file of that
        // name is reused, and it is truncated when opened for writing.
        File tmpFile = new File(owner.getTempDir(), file.getName() + ".tmp");
        tmpFile.createNewFile();
        URLConnection openConnection = new URL(str).openConnection();
        // Both connect and each read give up after 10 seconds, and the resulting exception is
        // handled by the catch below.
        openConnection.setConnectTimeout(10000);
        openConnection.setReadTimeout(10000);
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;

        try {
            httpURLConnection.connect();

            InputStream inputStream = httpURLConnection.getInputStream();

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tmpFile);
                try {
                    k.f(inputStream, "input");
                    // getContentLength returns -1 when the length is unknown, and no
                    // fractions are emitted then.
                    float fileSize = httpURLConnection.getContentLength();

                    byte[] buffer = new byte[8192];
                    // The first read happens before the loop and each later one at its end.
                    // Cancellation is therefore checked before every chunk is written, and a
                    // cancelled download stops without writing its pending chunk.
                    int read = inputStream.read(buffer);
                    float progress = 0;

                    float lastProgressReported = 0;

                    while (read >= 0) {
                        io.reactivex.FlowableEmitter emitter = (io.reactivex.FlowableEmitter) observableEmitter;
                        if (emitter.isCancelled()) {
                            break;
                        }

                        fileOutputStream.write(buffer, 0, read);
                        progress += read;

                        // Report the downloaded fraction after every further 8 KiB
                        if (fileSize > 0 && progress - lastProgressReported > 8192) {
                            // With full 8192-byte reads and a 100000-byte body, the first read
                            // leaves a gap of exactly 8192, which is not more than the limit. The
                            // first value is therefore 16384/100000 = 0.16384 after two reads,
                            // then 0.32768, and a final 1.0 is not guaranteed.
                            emitter.onNext(progress / fileSize);
                            lastProgressReported = progress;
                        }
                        read = inputStream.read(buffer);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        // Closes the stream, keeping the pending error as the primary one
                        x.a.b0.b.a_2.R(fileOutputStream, th);
                        throw th2;
                    }
                }
                x.a.b0.b.a_2.R(fileOutputStream, null);
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    x.a.b0.b.a_2.R(inputStream, th);
                    throw th2;
                }
            }
            x.a.b0.b.a_2.R(inputStream, null);

            // Reached after both streams are closed. A cancelled copy leaves a partial file, so it
            // is deleted instead of renamed.
            if (!((io.reactivex.FlowableEmitter) observableEmitter).isCancelled()) {
                tmpFile.renameTo(file);
            } else {
                tmpFile.delete();
            }

            observableEmitter.onComplete();
        } catch (Throwable th) {
            tmpFile.delete();
            // tryOnError, unlike onError, does not pass the error to the global RxJava handler
            // when the subscriber has already cancelled.
            observableEmitter.tryOnError(th);
        } finally {
            httpURLConnection.disconnect();
        }
    }
}
