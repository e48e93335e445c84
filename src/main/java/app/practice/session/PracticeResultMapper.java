/*
 * Loads both tracks named by a PracticeData, A then B, through the owner's
 * practiceTrackRepository. It then wraps them, with the data's id, steps and timer, in a
 * SelectedPracticeResponse inside a DataLoaded effect.
 */
package app.practice.session;

import java.io.IOException;

import academy.practice.track.model.PracticeTrack;
import academy.practice.track.model.SelectedPracticeResponse;
import app.practice.model.PracticeData;
import io.reactivex.functions.Function;
import z.v.c.k;

public final class PracticeResultMapper implements Function {
    public final PracticeFeatureImpl.PracticeWishActor this$0;

    public PracticeResultMapper(PracticeFeatureImpl.PracticeWishActor practiceWishActor) {
        this.this$0 = practiceWishActor;
    }

    @Override
    public final Object apply(Object obj) throws IOException {
        PracticeFeatureImpl.PracticeWishActor practiceWishActor = this.this$0;
        PracticeData practiceData = (PracticeData) obj;
        k.g(practiceWishActor, "this$0");
        k.g(practiceData, "it");
        // Both loads run one after the other on the calling thread. Because apply declares
        // IOException, a failing load reaches the stream as an error.
        PracticeTrack track = practiceWishActor.practiceTrackRepository.loadTrack(practiceData.trackAId, practiceData.trackAImage);
        PracticeTrack track2 = practiceWishActor.practiceTrackRepository.loadTrack(practiceData.trackBId, practiceData.trackBImage);
        // The last argument is the inverse of the cancelled flag that MarkCompletedRunnable sets.
        return new PracticeEffect.DataLoaded(new SelectedPracticeResponse(practiceData.id, track, track2, practiceData.steps, practiceData.timerMillis, !practiceWishActor.academySessionDataHolder.getCancelled()));
    }
}
