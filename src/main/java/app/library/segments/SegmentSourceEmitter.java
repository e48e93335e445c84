package app.library.segments;

import x.a.x_2;
import x.a.z_2;

import z.v.c.Intrinsics;

public final class SegmentSourceEmitter implements z_2 {
    public final UpdateDjTracksActor.ActorFunction owner;

    public SegmentSourceEmitter(UpdateDjTracksActor.ActorFunction actorFunction) {
        this.owner = actorFunction;
    }

    @Override // x.a.z_2
    public void a(x_2 emitter) {
        UpdateDjTracksActor.ActorFunction actorFunction = this.owner;
        Intrinsics.g(actorFunction, "");
        Intrinsics.g(emitter, "emitter");
        try {
            String segment = actorFunction.promoDjTracksRepository.getSegment();
            ((x.a.e0.e.f.a_2.a_3) emitter).b(segment);
        } catch (Throwable error) {
            ((x.a.e0.e.f.a_2.a_3) emitter).c(error);
        }
    }
}
