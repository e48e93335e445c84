/*
 * Copies an input stream into a temporary file next to the target in the storage directory and
 * emits progress fractions through a Flowable. When the copy finishes without cancellation, it
 * renames the temporary file to the target name; when cancelled, it deletes it. Both streams are
 * closed on every path, and an IOException deletes the temporary file and is delivered through
 * tryOnError.
 */
package app.downloads.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import z.v.c.Intrinsics;

public final class StreamToFileEmitter implements io.reactivex.FlowableOnSubscribe {
    public final TrackFileStoreImpl storage;
    public final String $filename;
    public final InputStream $inputStream;
    /**
     * Expected byte count used as the progress denominator; a zero value makes each fraction
     * Infinity, because float division by zero does not throw.
     */
    public final long $contentLength;

    public StreamToFileEmitter(TrackFileStoreImpl trackFileStore, String filename, InputStream inputStream, long contentLength) {
        this.storage = trackFileStore;
        this.$filename = filename;
        this.$inputStream = inputStream;
        this.$contentLength = contentLength;
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public void subscribe(io.reactivex.FlowableEmitter emitter) throws IOException {
        TrackFileStoreImpl trackFileStore = this.storage;
        String filename = this.$filename;
        InputStream inputStream = this.$inputStream;
        long contentLength = this.$contentLength;
        Intrinsics.g(trackFileStore, "");
        Intrinsics.g(filename, "");
        Intrinsics.g(inputStream, "$inputStream");
        Intrinsics.g(emitter, "emitter");
        File file = new File(trackFileStore.getDirectory(), filename);
        File tempFile = new File(trackFileStore.getDirectory(), Intrinsics.l(filename, ".tmp"));
        // createNewFile just returns false when the file already exists, and the FileOutputStream
        // below truncates it, so a leftover temporary file is overwritten.
        tempFile.createNewFile();
        try {
            // Both streams are closed like Kotlin's use blocks.
            Throwable inputError = null;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                Throwable outputError = null;
                try {
                    float total = (float) contentLength;
                    // 8 KiB buffer; a read may return fewer bytes, and only the bytes actually
                    // read are written.
                    byte[] buffer = new byte[8192];
                    int read = inputStream.read(buffer);
                    float written = 0.0f;
                    float reported = 0.0f;
                    // read returns -1 at end of stream, which ends the loop; a zero-length read
                    // keeps it going.
                    while (read >= 0) {
                        io.reactivex.FlowableEmitter baseEmitter = (io.reactivex.FlowableEmitter) emitter;
                        // Cancellation is checked before each write, so the copy stops without
                        // writing the buffer just read.
                        if (baseEmitter.isCancelled()) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        written += (float) read;
                        // Progress is reported once more than 8 KiB were written since the last report.
                        if (written - reported > 8192.0f) {
                            // With full 8192-byte reads and contentLength 1,000,000, reports come
                            // after every second read: 16384 gives 0.016384, then 32768 gives
                            // 0.032768, and a final short chunk may go unreported.
                            baseEmitter.onNext(Float.valueOf(written / total));
                            reported = written;
                        }
                        read = inputStream.read(buffer);
                    }
                    // A cancelled copy leaves a partial temporary file, which is deleted instead
                    // of renamed.
                    if (!((io.reactivex.FlowableEmitter) emitter).isCancelled()) {
                        tempFile.renameTo(file);
                    } else {
                        tempFile.delete();
                    }
                    // onComplete follows both branches, so a cancelled copy also completes rather
                    // than failing.
                    emitter.onComplete();
                } catch (Throwable error) {
                    outputError = error;
                    // Recorded so the finally step receives it together with the stream.
                    throw error;
                } finally {
                    x.a.b0.b.a_2.R(fileOutputStream, outputError);
                }
            } catch (Throwable error) {
                inputError = error;
                throw error;
            } finally {
                x.a.b0.b.a_2.R(inputStream, inputError);
            }
        } catch (IOException e) {
            tempFile.delete();
            // tryOnError drops the error instead of sending it to the global RxJava handler when
            // the subscriber has already cancelled.
            emitter.tryOnError(e);
        }
    }
}
