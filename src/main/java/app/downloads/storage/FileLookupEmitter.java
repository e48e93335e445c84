package app.downloads.storage;

import java.io.File;
import java.io.FileNotFoundException;

import x.a.x_2;
import x.a.z_2;

import z.v.c.Intrinsics;

public final class FileLookupEmitter implements z_2 {
    public final TrackFileStoreImpl storage;
    public final String $filename;

    public FileLookupEmitter(TrackFileStoreImpl trackFileStore, String filename) {
        this.storage = trackFileStore;
        this.$filename = filename;
    }

    @Override // x.a.z_2
    public void a(x_2 emitter) {
        TrackFileStoreImpl trackFileStore = this.storage;
        String filename = this.$filename;
        Intrinsics.g(trackFileStore, "");
        Intrinsics.g(filename, "");
        Intrinsics.g(emitter, "emitter");
        try {
            File file = new File(trackFileStore.getDirectory(), filename);
            if (!file.exists()) {
                throw new FileNotFoundException();
            }
            String path = file.getPath();
            ((x.a.e0.e.f.a_2.a_3) emitter).b(path);
        } catch (Throwable error) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(error);
        }
    }
}
