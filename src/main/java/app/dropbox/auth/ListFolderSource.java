/*
 * Runs a Dropbox folder listing when a Maybe is subscribed and reports the result through the
 * emitter. A given path is listed directly. Otherwise the data source's folderId is checked
 * against a path pattern and listed with the page limit. Every exception, including the argument
 * checks here, is caught and sent to onError, so subscribers see errors only as Maybe errors.
 */
package app.dropbox.auth;

import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.files.ListFolderErrorException;

import java.util.Objects;
import java.util.regex.Pattern;

import z.v.c.Intrinsics;

public final class ListFolderSource implements io.reactivex.MaybeOnSubscribe {
    /**
     * Page size used only in the folderId branch; it must be between 1 and 2000.
     */
    public final int $limit;
    public final String $path;
    public final DropBoxDataSource owner;

    public ListFolderSource(String str, DropBoxDataSource dropBoxDataSource, int i) {
        this.$path = str;
        this.owner = dropBoxDataSource;
        this.$limit = i;
    }

    @Override // io.reactivex.MaybeOnSubscribe
    public final void subscribe(io.reactivex.MaybeEmitter emitter) {
        com.dropbox.core.v2.files.ListFolderResult result;
        String str = this.$path;
        DropBoxDataSource dropBoxDataSource = this.owner;
        int i = this.$limit;
        Intrinsics.g(dropBoxDataSource, "this$0");
        Intrinsics.g(emitter, "emitter");
        try {
            // A non-null path goes straight through client.files().listFolder(str); the pattern and limit checks
            // below apply only to the folderId branch.
            if (str != null) {
                result = dropBoxDataSource.client.files().listFolder(str);
            } else {
                com.dropbox.core.v2.files.DbxUserFilesRequests files = dropBoxDataSource.client.files();
                String str2 = dropBoxDataSource.folderId;
                // A missing folderId becomes the empty string, which the pattern below accepts
                // through its optional first alternative.
                if (str2 == null) {
                    str2 = "";
                }
                Objects.requireNonNull(files);
                // Accepted values are an empty string or one starting with '/', 'id:' followed by
                // anything, or 'ns:' with digits and an optional '/' suffix. For example '/Photos'
                // passes, while 'Photos' throws.
                if (Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", str2)) {
                    boolean flagMissing = Boolean.FALSE == null;
                    Long limit = Long.valueOf((long) i);
                    if (limit != null) {
                        // A limit of 0 fails the first check and 2500 fails the second; 1 and 2000
                        // both pass.
                        if (limit.longValue() < 1) {
                            throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
                        } else if (limit.longValue() > 2000) {
                            throw new IllegalArgumentException("Number 'limit' is larger than 2000L");
                        }
                    }
                    // Wrapped request errors come back as ListFolderErrorException tagged with the
                    // route, and then reach the outer catch.
                    result = files.listFolderBuilder(str2).withLimit(limit).withIncludeNonDownloadableFiles(flagMissing).start();
                } else {
                    throw new IllegalArgumentException("String 'path' does not match pattern");
                }
            }
            ((io.reactivex.MaybeEmitter) emitter).onSuccess(result);
        } catch (Throwable th) {
            ((io.reactivex.MaybeEmitter) emitter).onError(th);
        }
    }
}
