/*
 * For each OpenFileState, decides whether to emit a SyncBpmWish.SyncWish that carries the file's
 * BPM and the held MixerSource. A wish is emitted only when three things hold: the sync BPM
 * feature's state has a non-null syncBpm, the crossfade state's fade curve equals the mixer
 * source, and the file has bpmInfo. Otherwise an empty Observable is returned and nothing is
 * emitted for that item. Both feature states are read at the moment apply runs.
 */
package app.player.feature.syncbpm;

import app.crossfade.CrossfadeFeature;
import app.crossfade.CrossfadeState;
import app.player.event.OpenFileState;
import app.track.model2.MixerSource;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import kotlin.jvm.internal.Intrinsics;

public final class SyncBpmStateMapper implements Function<OpenFileState, io.reactivex.ObservableSource<SyncBpmWish>> {
    public final SyncBpmFeature syncBpmFeature;
    public final CrossfadeFeature crossfadeFeature;
    public final MixerSource player;

    public SyncBpmStateMapper(SyncBpmFeature syncBpmFeature, CrossfadeFeature crossfadeFeature, MixerSource mixerSource) {
        this.syncBpmFeature = syncBpmFeature;
        this.crossfadeFeature = crossfadeFeature;
        this.player = mixerSource;
    }

    @Override
    public final io.reactivex.ObservableSource<SyncBpmWish> apply(OpenFileState obj) {
        SyncBpmFeature syncBpmFeature = this.syncBpmFeature;
        CrossfadeFeature crossfadeFeature = this.crossfadeFeature;
        MixerSource mixerSource = this.player;
        OpenFileState openFileState = (OpenFileState) obj;
        Intrinsics.checkNotNullParameter(syncBpmFeature, "$syncBpmFeature");
        Intrinsics.checkNotNullParameter(crossfadeFeature, "$crossfadeFeature");
        Intrinsics.checkNotNullParameter(mixerSource, "$player");
        Intrinsics.checkNotNullParameter(openFileState, "it");
        // The crossfade state is read only when syncBpm is non-null. The casts to SyncBpmState and
        // CrossfadeState throw if getState returns another type.
        if (((SyncBpmState) syncBpmFeature.getState()).syncBpm != null
                && Intrinsics.areEqual(((CrossfadeState) crossfadeFeature.getState()).getFadeCurve(), mixerSource)) {
            OpenFileState.BpmInfo bpmInfo = openFileState.bpmInfo;
            // Boxing here only tests bpmInfo for null, because a present bpmInfo always yields a
            // non-null Float.
            if ((bpmInfo == null ? null : Float.valueOf(bpmInfo.bpm)) != null) {
                SyncBpmWish.SyncWish syncWish = new SyncBpmWish.SyncWish(openFileState.bpmInfo.bpm, mixerSource);
                // ObservableJust emits the single wish and then completes, while the empty branch
                // below completes at once.
                return new ObservableJust<>(syncWish);
            }
        }
        return io.reactivex.Observable.empty();
    }
}
