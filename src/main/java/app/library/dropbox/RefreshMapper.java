/*
 * Maps a Boolean refresh result to a stream of effects for processing old tracks. True yields a
 * success effect straight away. False first clears the Dropbox library cache, then emits success,
 * and on that emission calls clearDownloaded through CacheClearConsumer. A failure in either
 * clearing step is replaced by the error effect, so the returned stream does not terminate with an
 * error.
 */
package app.library.dropbox;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshMapper implements Function<Boolean, Observable<ProcessOldTracksEffect>> {
    public final ProcessOldTracksFeature.ProcessOldTracksActionHandler owner;

    public RefreshMapper(ProcessOldTracksFeature.ProcessOldTracksActionHandler owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<ProcessOldTracksEffect> apply(Boolean obj) {
        ProcessOldTracksFeature.ProcessOldTracksActionHandler handler = owner;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(handler, "this$0");
        Intrinsics.checkNotNullParameter(bool, "it");
        Observable result;
        // A true flag skips all clearing and emits only the success effect.
        if (bool) {
            ProcessOldTracksEffect.SuccessEffect success = ProcessOldTracksEffect.SuccessEffect.INSTANCE;
            result = new ObservableJust<>(success);
        } else {
            Completable clearCache = handler.getDropBoxLibraryRepository().clearCache();
            ProcessOldTracksEffect.SuccessEffect success = ProcessOldTracksEffect.SuccessEffect.INSTANCE;
            // andThen subscribes to the success effect only after clearCache completes, so success
            // is not emitted when the cache clear fails, and the error effect is emitted instead.
            Observable cleared = clearCache.andThen(new ObservableJust<>(success));
            CacheClearConsumer onNext = new CacheClearConsumer(handler);
            Consumer<Object> emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // Runs CacheClearConsumer for every emitted effect
            result = cleared.doOnNext(onNext).onErrorReturnItem(ProcessOldTracksEffect.ErrorEffect.INSTANCE);
        }
        return result;
    }
}
