/*
 * Maps a target File to a Flowable that downloads the album art URL given at construction into
 * that file and emits download progress as fractions. apply only builds the Flowable around a new
 * FileDownloader, so nothing is fetched until it is subscribed, and each subscription runs its own
 * download. The LATEST backpressure strategy keeps only the newest pending fraction when the
 * subscriber falls behind, so a slow consumer sees fewer, later values instead of an error.
 */
package app.download;

import java.io.File;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class AlbumArtMapper implements Function {
    /**
     * Supplies the temporary directory that FileDownloader stages each download in.
     */
    public final VideoCache owner;

    public final String albumArtUrl;

    public AlbumArtMapper(VideoCache videoCache, String str) {
        this.owner = videoCache;
        this.albumArtUrl = str;
    }

    @Override
    public final Object apply(Object obj) {
        VideoCache owner = this.owner;
        String str = this.albumArtUrl;
        File file = (File) obj;
        k.g(owner, "this$0");
        k.g(str, "$albumArtUrl");
        k.g(file, "it");

        // The File received from upstream is the final destination, while the URL stays fixed for
        // every file this mapper handles.
        FileDownloader fileDownloader = new FileDownloader(owner, file, str);
        io.reactivex.BackpressureStrategy backpressureStrategy = io.reactivex.BackpressureStrategy.LATEST;
        int unused = io.reactivex.Flowable.bufferSize();

        io.reactivex.internal.operators.flowable.FlowableCreate observableCreate = new io.reactivex.internal.operators.flowable.FlowableCreate<>(fileDownloader, backpressureStrategy);

        k.f(observableCreate, "create({ emitter ->\n                val tmpFile = createTempFile(file)\n                val urlConnection = newUrlConnection(url)\n                try {\n                    urlConnection.connect()\n                    urlConnection.inputStream.use { input ->\n                        tmpFile.outputStream().use { output ->\n                            input.copyTo(\n                                out = output,\n                                emitter = emitter,\n                                fileSize = urlConnection.contentLength\n                            )\n                        }\n                    }\n                    if (!emitter.isCancelled) {\n                        tmpFile.renameTo(file)\n                    } else {\n                        tmpFile.delete()\n                    }\n                    emitter.onComplete()\n                } catch (e: Throwable) {\n                    tmpFile.delete()\n                    emitter.tryOnError(e)\n                } finally {\n                    urlConnection.disconnect()\n                }\n            }, BackpressureStrategy.LATEST)");
        return observableCreate;
    }
}
