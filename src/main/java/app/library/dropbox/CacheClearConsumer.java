/*
 * For each value it receives, it ignores the value and calls clearDownloaded on the owner's
 * complete-process-old-tracks repository. RefreshMapper attaches it to the success emission, so
 * this clear runs only after the library cache clear has completed.
 */
package app.library.dropbox;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CacheClearConsumer implements Consumer {
    public final ProcessOldTracksFeature.ProcessOldTracksActionHandler owner;

    public CacheClearConsumer(ProcessOldTracksFeature.ProcessOldTracksActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        ProcessOldTracksFeature.ProcessOldTracksActionHandler handler = owner;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        handler.getCompleteProcessOldTracksRepository().clearDownloaded();
    }
}
