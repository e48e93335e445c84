/*
 * Resolves a file name inside the storage directory and emits its path as a Single, or fails the
 * Single when the file does not exist. The check runs at subscription, so each subscriber sees the
 * file system as it is at that moment.
 */
package app.downloads.storage;

import java.io.File;
import java.io.FileNotFoundException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.Intrinsics;

public final class FileLookupEmitter implements SingleOnSubscribe {
    public final TrackFileStoreImpl storage;
    public final String $filename;

    public FileLookupEmitter(TrackFileStoreImpl trackFileStore, String filename) {
        this.storage = trackFileStore;
        this.$filename = filename;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter emitter) {
        TrackFileStoreImpl trackFileStore = this.storage;
        String filename = this.$filename;
        Intrinsics.g(trackFileStore, "");
        Intrinsics.g(filename, "");
        Intrinsics.g(emitter, "emitter");
        // Any Throwable, including the FileNotFoundException thrown below, goes to onError instead
        // of escaping subscribe.
        try {
            File file = new File(trackFileStore.getDirectory(), filename);
            if (!file.exists()) {
                throw new FileNotFoundException();
            }
            // The path is built from the directory and the name without being made canonical, so
            // it is relative when the directory is.
            String path = file.getPath();
            ((io.reactivex.SingleEmitter) emitter).onSuccess(path);
        } catch (Throwable error) {
            ((io.reactivex.SingleEmitter) emitter).onError(error);
        }
    }
}
