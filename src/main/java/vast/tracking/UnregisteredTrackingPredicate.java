/*
 * Accepts a tracking only when it is not yet in the allTrackings set of the given buckets. This
 * lets callers filter out trackings that have already been recorded there.
 */
package vast.tracking;

import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.vast.model.Tracking;

public final class UnregisteredTrackingPredicate implements Predicate<Tracking> {

    public final TrackingBuckets trackingSets;

    public UnregisteredTrackingPredicate(TrackingBuckets trackingSets) {
        this.trackingSets = trackingSets;
    }

    @Override
    public boolean test(Tracking tracking) {
        return !(trackingSets.allTrackings.contains(tracking));
    }
}
