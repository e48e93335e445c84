/*
 * Walks the library directory and registers each completed file in cache storage through
 * saveTrackInCacheStorage2, returning one Unit per file handled. A null result means listFiles
 * returned null.
 */
package app.downloads.storage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import z.v.c.Intrinsics;

public final class ListCacheFilesCallable implements Callable<List<? extends Unit>> {
    public final LocalTrackSource store;

    public ListCacheFilesCallable(LocalTrackSource localTrackSource) {
        this.store = localTrackSource;
    }

    @Override // java.util.concurrent.Callable
    public List<? extends Unit> call() throws IOException {
        LocalTrackSource localTrackSource = this.store;
        Intrinsics.g(localTrackSource, "");
        // File.listFiles returns null when the path is not a directory or cannot be read.
        File[] listFiles = localTrackSource.libraryDir.listFiles();
        List<Unit> list = null;
        if (listFiles != null) {
            // Unfinished downloads (".tmp") are skipped.
            ArrayList completedFiles = new ArrayList();
            for (File file : listFiles) {
                String absolutePath = file.getAbsolutePath();
                Intrinsics.f(absolutePath, "it.absolutePath");
                if (!z.b0.a_2.e(absolutePath, ".tmp", false, 2)) {
                    completedFiles.add(file);
                }
            }
            // Registration runs after the filtering pass, so each kept file is registered once, in
            // the order listFiles gave.
            list = new ArrayList();
            Iterator iterator = completedFiles.iterator();
            while (iterator.hasNext()) {
                File file = (File) iterator.next();
                Intrinsics.f(file, "file");
                String absolutePath = file.getAbsolutePath();
                Intrinsics.f(absolutePath, "file.absolutePath");
                // The absolute path fills the second argument, where UniqueFileWriter passes a
                // track id, so files found here are keyed by their path.
                localTrackSource.saveTrackInCacheStorage2(file, absolutePath);
                list.add(Unit.INSTANCE);
            }
        }
        // Null, not an empty list, when the listing failed; an empty directory gives an empty
        // list.
        return list;
    }
}
