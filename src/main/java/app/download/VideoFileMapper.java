/*
 * Maps a target File to a Flowable that downloads the video source's URL into it, emitting
 * progress fractions through a new FileDownloader. It matches AlbumArtMapper except that the URL
 * comes from the source object rather than a string. Building the Flowable starts nothing, and
 * each subscription opens its own connection and temporary file.
 */
package app.download;

import java.io.File;

import app.download.model.VideoInfo;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class VideoFileMapper implements Function {
    public final VideoCache owner;
    public final VideoInfo.VideoSource source;

    public VideoFileMapper(VideoCache videoCache, VideoInfo.VideoSource videoSource) {
        this.owner = videoCache;
        this.source = videoSource;
    }

    @Override
    public final Object apply(Object obj) {
        VideoCache owner = this.owner;
        VideoInfo.VideoSource source = this.source;
        File file = (File) obj;
        k.g(owner, "this$0");
        k.g(source, "$source");
        k.g(file, "it");

        // The URL is read on each apply call, so it reflects the source's url field at mapping
        // time, not at construction.
        String url = source.url;
        FileDownloader fileDownloader = new FileDownloader(owner, file, url);
        io.reactivex.BackpressureStrategy backpressureStrategy = io.reactivex.BackpressureStrategy.LATEST;
        int unused = io.reactivex.Flowable.bufferSize();

        // LATEST keeps only the newest unconsumed progress fraction, which suits values where only
        // the most recent one matters.
        io.reactivex.internal.operators.flowable.FlowableCreate observableCreate = new io.reactivex.internal.operators.flowable.FlowableCreate<>(fileDownloader, backpressureStrategy);

        k.f(observableCreate, "create({ emitter ->\n                val tmpFile = createTempFile(file)\n                val urlConnection = newUrlConnection(url)\n                try {\n                    urlConnection.connect()\n                    urlConnection.inputStream.use { input ->\n                        tmpFile.outputStream().use { output ->\n                            input.copyTo(\n                                out = output,\n                                emitter = emitter,\n                                fileSize = urlConnection.contentLength\n                            )\n                        }\n                    }\n                    if (!emitter.isCancelled) {\n                        tmpFile.renameTo(file)\n                    } else {\n                        tmpFile.delete()\n                    }\n                    emitter.onComplete()\n                } catch (e: Throwable) {\n                    tmpFile.delete()\n                    emitter.tryOnError(e)\n                } finally {\n                    urlConnection.disconnect()\n                }\n            }, BackpressureStrategy.LATEST)");
        return observableCreate;
    }
}
