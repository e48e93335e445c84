/*
 * Pairs tracking sets keyed by integer offset with a synchronized set of all trackings, which
 * starts empty. The offset array is stored as given, not copied.
 */
package vast.tracking;

import android.util.SparseArray;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class TrackingBuckets {

    public final Set<Tracking> allTrackings = Collections.synchronizedSet(new HashSet<>());
    public final SparseArray<Set<Tracking>> trackingsByOffset;

    public TrackingBuckets(SparseArray<Set<Tracking>> trackingsByOffset) {
        this.trackingsByOffset = trackingsByOffset;
    }
}
