/*
 * Takes a Pair of DefaultTracks and returns a single Completable that opens the first track on
 * openFileFeatureA and the second on openFileFeatureB, using the owner's openDefaultTrack for
 * each.
 */
package app.tutorial.launch;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import io.reactivex.functions.Function;
import z.v.c.k;

public final class OpenTracksMapper implements Function {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public OpenTracksMapper(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        final LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        kotlin.Pair pair = (kotlin.Pair) obj;
        k.g(owner, "this$0");
        k.g(pair, "$dstr$trackA$trackB");
        final DefaultTrack trackA = (DefaultTrack) pair.getFirst();
        final DefaultTrack trackB = (DefaultTrack)pair.getSecond();
        // mergeArray subscribes to both sources together and completes only once both have
        // completed. An error from either source ends the merged Completable with that error.
        final io.reactivex.Completable merged = io.reactivex.Completable.mergeArray(owner.openDefaultTrack(owner.openFileFeatureA, trackA), owner.openDefaultTrack(owner.openFileFeatureB, trackB));

        k.f(merged, "mergeArray(\n                openDefaultTrack(openFileFeatureA, trackA),\n                openDefaultTrack(openFileFeatureB, trackB)\n            )");
        return merged;
    }
}
