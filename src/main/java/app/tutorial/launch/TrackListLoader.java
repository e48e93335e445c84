package app.tutorial.launch;

import com.dradario.djit.defaulttrack.data.model.DefaultTrack;

import java.util.List;

import x.a.z_2;
import z.v.c.k;

public final class TrackListLoader implements z_2 {
    public final LaunchTutorialFeatureImpl.LaunchTutorialActor owner;

    public TrackListLoader(LaunchTutorialFeatureImpl.LaunchTutorialActor owner) {
        this.owner = owner;
    }

    @Override
    public final void a(x.a.x_2 emitter) {
        LaunchTutorialFeatureImpl.LaunchTutorialActor owner = this.owner;
        k.g(owner, "this$0");
        k.g(emitter, "emitter");

        // Any throwable, from the repository or from handing on its result, goes to c. So the
        // failure doesn't escape a.
        try {
            List<DefaultTrack> streamItems = owner.defaultTrackRepository.getDefaultTracks(null);
            ((x.a.e0.e.f.a_2.a_3) emitter).b(streamItems);
        } catch (Throwable e) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(e);
        }
    }
}
