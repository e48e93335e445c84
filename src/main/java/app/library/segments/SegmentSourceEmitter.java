/*
 * When subscribed, reads the current segment from the promo DJ tracks repository and emits it as
 * the Single's success value, routing any Throwable from the read to onError.
 */
package app.library.segments;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import z.v.c.Intrinsics;

public final class SegmentSourceEmitter implements SingleOnSubscribe {
    public final UpdateDjTracksActor.ActorFunction owner;

    public SegmentSourceEmitter(UpdateDjTracksActor.ActorFunction actorFunction) {
        this.owner = actorFunction;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public void subscribe(SingleEmitter emitter) {
        UpdateDjTracksActor.ActorFunction actorFunction = this.owner;
        Intrinsics.g(actorFunction, "");
        Intrinsics.g(emitter, "emitter");
        try {
            // The read happens once per subscription, so subscribing again picks up a changed
            // segment.
            String segment = actorFunction.promoDjTracksRepository.getSegment();
            ((io.reactivex.SingleEmitter) emitter).onSuccess(segment);
        } catch (Throwable error) {
            ((io.reactivex.SingleEmitter) emitter).onError(error);
        }
    }
}
