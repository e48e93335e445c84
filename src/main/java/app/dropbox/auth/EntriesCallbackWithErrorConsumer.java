/*
 * Delivers the first page of a Dropbox folder listing to the paging library's initial-load
 * callback, after the owning DropBoxDataSource converts the entries.
 */
package app.dropbox.auth;

import java.util.List;

import com.dropbox.core.v2.files.Metadata;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EntriesCallbackWithErrorConsumer implements Consumer {
    public final androidx.paging.PageKeyedDataSource.LoadInitialCallback $callback;
    public final DropBoxDataSource owner;

    public EntriesCallbackWithErrorConsumer(androidx.paging.PageKeyedDataSource.LoadInitialCallback callback, DropBoxDataSource dropBoxDataSource) {
        this.$callback = callback;
        this.owner = dropBoxDataSource;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        com.dropbox.core.v2.files.ListFolderResult result = (com.dropbox.core.v2.files.ListFolderResult) obj;
        androidx.paging.PageKeyedDataSource.LoadInitialCallback callback = this.$callback;
        Intrinsics.g(callback, "$callback");
        Intrinsics.g(this.owner, "this$0");
        List<Metadata> list = result.getEntries();
        Intrinsics.f(list, "it.entries");
        // The previous-page key is always null because the first page has nothing before it. The
        // next key is the cursor only when hasMore is true, so a one-page folder ends paging here.
        callback.onResult(this.owner.toMediaItems(list), null, result.getHasMore() ? result.getCursor() : null);
    }
}
