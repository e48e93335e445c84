package app.dropbox.auth;

import com.dropbox.core.DbxWrappedException;
import com.dropbox.core.v2.files.ListFolderErrorException;

import java.util.Objects;
import java.util.regex.Pattern;

import z.v.c.Intrinsics;

/**
 * Lists a folder once per subscription. Any Throwable raised while listing is caught and handed to
 * the emitter rather than thrown out of a.
 */
public final class ListFolderSource implements io.reactivex.MaybeOnSubscribe {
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
        s.j.a.r.g.q result;
        String str = this.$path;
        DropBoxDataSource dropBoxDataSource = this.owner;
        int i = this.$limit;
        Intrinsics.g(dropBoxDataSource, "this$0");
        Intrinsics.g(emitter, "emitter");
        try {
            // A non-null path goes straight through client.a.a(str); the pattern and limit checks
            // below apply only to the folderId branch.
            if (str != null) {
                result = dropBoxDataSource.client.a.a(str);
            } else {
                s.j.a.r.g.a_2 files = dropBoxDataSource.client.a;
                String str2 = dropBoxDataSource.folderId;
                // A null folderId becomes "", which the pattern accepts because its first group is
                // optional.
                if (str2 == null) {
                    str2 = "";
                }
                Objects.requireNonNull(files);
                // The path must start with "/", be "id:…", or be "ns:<digits>" optionally followed
                // by "/…"; anything else throws before any request is made.
                if (Pattern.matches("(/(.|[\\r\\n])*)?|id:.*|(ns:[0-9]+(/.*)?)", str2)) {
                    // Always false, since Boolean.FALSE is never null.
                    boolean flagMissing = Boolean.FALSE == null;
                    Long limit = Long.valueOf((long) i);
                    if (limit != null) {
                        // The limit must be within 1..2000; for example, 0 or 2001 throws
                        // IllegalArgumentException before the request.
                        if (limit.longValue() < 1) {
                            throw new IllegalArgumentException("Number 'limit' is smaller than 1L");
                        } else if (limit.longValue() > 2000) {
                            throw new IllegalArgumentException("Number 'limit' is larger than 2000L");
                        }
                    }
                    s.j.a.r.g.m arg = new s.j.a.r.g.m(str2, false, false, false, false, true, limit, null, null, flagMissing);
                    try {
                        s.j.a.r.c requestClient = files.a;
                        result = requestClient.g(requestClient.b_4.a, "2/files/list_folder", arg, false, s.j.a.r.g.m.a_2.b_4, s.j.a.r.g.q.a_2.b_4, s.j.a.r.g.p.a_2.b_4);
                    } catch (DbxWrappedException e) {
                        // Wrapped request errors are rethrown as ListFolderErrorException tagged
                        // with the route, and then reach the outer catch.
                        throw new ListFolderErrorException("2/files/list_folder", e.b, e.c, (s.j.a.r.g.p) e.a);
                    }
                } else {
                    throw new IllegalArgumentException("String 'path' does not match pattern");
                }
            }
            ((io.reactivex.MaybeEmitter) emitter).m(result);
        } catch (Throwable th) {
            ((io.reactivex.MaybeEmitter) emitter).onError(th);
        }
    }
}
