/*
 * Turns each player event into a stream of events. A PlayerOpened event is followed by the
 * analysis events for the given track when the owner's needTrackAnalyze flag is set. Every other
 * event, and PlayerOpened when no analysis is wanted, passes through alone.
 */
package app.player.event;

import app.track.model2.TrackFile;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class OpenFileMapper implements Function<PlayerEvent, ObservableSource<? extends PlayerEvent>> {

    public final AlbumController.ActionHandler owner;

    public final TrackFile track;

    public OpenFileMapper(AlbumController.ActionHandler owner, TrackFile track) {
        this.owner = owner;
        this.track = track;
    }

    @Override
    public final ObservableSource<? extends PlayerEvent> apply(final PlayerEvent it) {
        Observable<PlayerEvent> result;

        if (it instanceof PlayerEvent.PlayerOpened) {
            if (owner.needTrackAnalyze) {
                // Once the player is open, analyze the track on the io scheduler until interrupted.
                Observable<PlayerEvent> analysis = Observable.just(it);
                Observable<PlayerEvent> analyze = Observable.<PlayerEvent>create(new TrackAnalyzer(track, owner))
                        .takeUntil(owner.interruptAnalyze)
                        .subscribeOn(owner.ioScheduler);

                // merge subscribes to the single-item source first, and that source emits
                // synchronously, so PlayerOpened reaches downstream before any analysis event
                // produced on the io scheduler.
                result = analysis.mergeWith(analyze);
            } else {
                result = Observable.just(it);
            }
        } else {
            result = Observable.just(it);
        }
        return result;
    }
}
