/*
 * Single source that, on subscription, reads the owner's default tracks with getSortedTracks(null)
 * and emits that list as its one success value.
 */
package app.tutorial.launch;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import java.util.List;

import io.reactivex.SingleOnSubscribe;
import z.v.c.k;

public final class TrackListLoader implements SingleOnSubscribe {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public TrackListLoader(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");
        k.g(emitter, "emitter");

        try {
            // Any Throwable from the lookup is caught and passed to onError, so the Single fails
            // with it instead of the exception escaping subscribe.
            List<DefaultTrack> streamItems = owner.defaultTrackRepository.getSortedTracks(null);
            ((io.reactivex.SingleEmitter) emitter).onSuccess(streamItems);
        } catch (Throwable e) {
            ((io.reactivex.SingleEmitter) emitter).onError(e);
        }
    }
}
