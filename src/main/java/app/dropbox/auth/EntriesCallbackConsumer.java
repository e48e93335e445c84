/*
 * Delivers a later page of a Dropbox folder listing to the paging library's load callback. The
 * owning DropBoxDataSource turns the ListFolderResult entries into media items first.
 */
package app.dropbox.auth;

import java.util.List;

import com.dropbox.core.v2.files.Metadata;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;

public final class EntriesCallbackConsumer implements Consumer {
    public final androidx.paging.PageKeyedDataSource.LoadCallback $callback;
    public final DropBoxDataSource owner;

    public EntriesCallbackConsumer(androidx.paging.PageKeyedDataSource.LoadCallback callback, DropBoxDataSource dropBoxDataSource) {
        this.$callback = callback;
        this.owner = dropBoxDataSource;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        com.dropbox.core.v2.files.ListFolderResult result = (com.dropbox.core.v2.files.ListFolderResult) obj;
        androidx.paging.PageKeyedDataSource.LoadCallback callback = this.$callback;
        Intrinsics.g(callback, "$callback");
        Intrinsics.g(this.owner, "this$0");
        List<Metadata> list = result.getEntries();
        Intrinsics.f(list, "it.entries");
        // The cursor is the next page key only while hasMore is true; a null key tells the paging
        // library there are no further pages.
        callback.onResult(this.owner.toMediaItems(list), result.getHasMore() ? result.getCursor() : null);
    }
}
