/*
 * Writes a download into the library directory under a name that does not clash with earlier
 * copies, streams progress through a Flowable, and registers the finished file in cache storage
 * under the given track id. It first scans for files that match the base name and extension with
 * SameNameFilter, then chooses the target name. It copies the stream into a temporary file named
 * after the requested name plus ".tmp" and renames and registers that file only when the copy was
 * not cancelled. A null stream or an IOException deletes the temporary file and fails the Flowable
 * through tryOnError.
 */
package app.downloads.storage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util2.Helpers;

import z.v.c.Intrinsics;

public final class UniqueFileWriter implements io.reactivex.FlowableOnSubscribe {
    public final LocalTrackSource store;
    public final String $filename;
    public final InputStream $inputStream;
    /**
     * Expected size; when it is zero, progress uses the bytes written so far as the denominator,
     * so each report gives 1.0.
     */
    public final long $contentLength;
    public final String $trackId;

    public UniqueFileWriter(LocalTrackSource localTrackSource, String filename, InputStream inputStream, long contentLength, String trackId) {
        this.store = localTrackSource;
        this.$filename = filename;
        this.$inputStream = inputStream;
        this.$contentLength = contentLength;
        this.$trackId = trackId;
    }

    @Override // io.reactivex.FlowableOnSubscribe
    public void subscribe(io.reactivex.FlowableEmitter emitter) throws IOException {
        LocalTrackSource localTrackSource = this.store;
        String filename = this.$filename;
        InputStream inputStream = this.$inputStream;
        long contentLength = this.$contentLength;
        String trackId = this.$trackId;
        Intrinsics.g(localTrackSource, "");
        Intrinsics.g(filename, "$filename");
        Intrinsics.g(trackId, "$trackId");
        Intrinsics.g(emitter, "emitter");
        File file = new File(localTrackSource.libraryDir, filename);
        String nameWithoutExtension = z.u.d.c(file);
        String extension = z.u.d.b(file);
        // listFiles returns null when the directory cannot be listed, which takes the same branch
        // as finding no matches.
        File[] files = localTrackSource.libraryDir.listFiles(new SameNameFilter(nameWithoutExtension, extension));
        // Pick a target name: "(1)" for a taken name, else one above the number of the newest matching file.
        if (files == null || files.length == 0) {
            if (file.exists()) {
                file = new File(localTrackSource.libraryDir, Helpers.concatThreeStringsPlain(nameWithoutExtension, "(1).", extension));
            }
        } else {
            Intrinsics.f(files, "files");
            if (files.length > 1) {
                z.p.h.m0(files, new LastModifiedComparator<>());
            }
            Object lastFile = x.a.b0.b.a_2.f1(files);
            Intrinsics.f(lastFile, "files\n                    .apply {\n                        sortBy { it.lastModified() }\n                    }\n                    .last()");
            Integer index = z.b0.a_2.Z(z.b0.a_2.Y(z.b0.a_2.T(z.u.d.c((File) lastFile), "(", null, 2), "", null, 2));
            // Example: if the number taken from the newest matching name is 3, the new file is
            // base(4).extension; if no number is found, it is base(1).extension.
            file = new File(localTrackSource.libraryDir, new StringBuilder().append(nameWithoutExtension).append('(').append(index == null ? 1 : index.intValue() + 1).append(").").append(extension).toString());
        }
        // The temporary file is named from the requested filename, not from the target name chosen
        // above.
        File tempFile = new File(localTrackSource.libraryDir, Intrinsics.l(filename, ".tmp"));
        // createNewFile just returns false when the file already exists, and the FileOutputStream
        // below truncates it.
        tempFile.createNewFile();
        // With a null stream, the temporary file created above is deleted in the else branch
        // before the Flowable fails.
        if (inputStream != null) {
            try {
                // Both streams are closed like Kotlin's use blocks.
                Throwable inputError = null;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                    Throwable outputError = null;
                    try {
                        float total = (float) contentLength;
                        byte[] buffer = new byte[8192];
                        int read = inputStream.read(buffer);
                        float written = 0.0f;
                        float reported = 0.0f;
                        while (read >= 0) {
                            io.reactivex.FlowableEmitter baseEmitter = (io.reactivex.FlowableEmitter) emitter;
                            if (baseEmitter.isCancelled()) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            written += (float) read;
                            // Progress is reported once more than 8 KiB were written since the last report.
                            if (written - reported > 8192.0f) {
                                // Example: with contentLength 0 and full 8192-byte reads, the
                                // report after 16384 bytes gives 16384/16384 = 1.0.
                                baseEmitter.onNext(Float.valueOf(written / (total == 0.0f ? written : total)));
                                reported = written;
                            }
                            read = inputStream.read(buffer);
                        }
                        // Only an uncancelled copy is renamed and registered with trackId; a
                        // cancelled one is deleted and never registered.
                        if (!((io.reactivex.FlowableEmitter) emitter).isCancelled()) {
                            tempFile.renameTo(file);
                            // Registration uses the target file chosen above, so the stored path
                            // carries any '(n)' suffix.
                            localTrackSource.saveTrackInCacheStorage2(file, trackId);
                        } else {
                            tempFile.delete();
                        }
                        // onComplete follows both branches, so a cancelled copy also completes
                        // rather than failing.
                        emitter.onComplete();
                    } catch (Throwable error) {
                        outputError = error;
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
                // tryOnError drops the error instead of sending it to the global RxJava handler
                // when the subscriber has already cancelled.
                emitter.tryOnError(e);
            }
        } else {
            tempFile.delete();
            emitter.tryOnError(new IOException("No input stream"));
        }
    }
}
