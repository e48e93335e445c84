package app.download;

import java.io.File;

import x.a.d0.m;
import z.v.c.k;

/**
 * Same download stream as VideoFileMapper, except the URL is fixed when the mapper is constructed.
 * Every File passed to apply is filled from that same albumArtUrl.
 */
public final class AlbumArtMapper implements m {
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

        FileDownloader fileDownloader = new FileDownloader(owner, file, str);
        x.a.a_2 backpressureStrategy = x.a.a_2.LATEST;
        int unused = x.a.h.a;

        // LATEST backpressure keeps only the newest progress fraction when the consumer falls
        // behind.
        x.a.e0.e.b.c observableCreate = new x.a.e0.e.b.c<>(fileDownloader, backpressureStrategy);

        k.f(observableCreate, "create({ emitter ->\n                val tmpFile = createTempFile(file)\n                val urlConnection = newUrlConnection(url)\n                try {\n                    urlConnection.connect()\n                    urlConnection.inputStream.use { input ->\n                        tmpFile.outputStream().use { output ->\n                            input.copyTo(\n                                out = output,\n                                emitter = emitter,\n                                fileSize = urlConnection.contentLength\n                            )\n                        }\n                    }\n                    if (!emitter.isCancelled) {\n                        tmpFile.renameTo(file)\n                    } else {\n                        tmpFile.delete()\n                    }\n                    emitter.onComplete()\n                } catch (e: Throwable) {\n                    tmpFile.delete()\n                    emitter.tryOnError(e)\n                } finally {\n                    urlConnection.disconnect()\n                }\n            }, BackpressureStrategy.LATEST)");
        return observableCreate;
    }
}
