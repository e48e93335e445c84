/*
 * Indexes trackings into sets keyed by the integer that VastVideoPlayerTimeConverterUtils returns
 * for each tracking's offset string and the media duration. Results go into a SparseArray supplied
 * by the caller, so several lists can be indexed into one shared array. A tracking that appears
 * twice under the same key is stored once, because each bucket is a HashSet.
 */
package vast.tracking;

import android.util.SparseArray;

import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.utils.VastVideoPlayerTimeConverterUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class TrackingOffsetIndexer implements Consumer<List<Tracking>> {

    public final long durationMillis;
    public final Logger logger;
    public final SparseArray<Set<Tracking>> offsetIndex;

    public TrackingOffsetIndexer(long durationMillis, Logger logger, SparseArray<Set<Tracking>> offsetIndex) {
        this.durationMillis = durationMillis;
        this.logger = logger;
        this.offsetIndex = offsetIndex;
    }

    @Override
    public void accept(List<Tracking> trackings) {
        for (Tracking tracking : trackings) {
            int offset = VastVideoPlayerTimeConverterUtils.convertOffsetStringToPercentage(tracking.offset, durationMillis, logger);
            // A negative conversion result drops the tracking. Only keys of zero or more get a
            // bucket.
            if (offset >= 0) {
                Set<Tracking> offsetBucket = offsetIndex.get(offset);
                // A new key is added with append. SparseArray.append is fastest when keys arrive
                // in increasing order and falls back to an ordinary put otherwise, so offsets
                // arriving out of order still end up in the right place.
                if (offsetBucket == null) {
                    offsetBucket = new HashSet<>();
                    offsetBucket.add(tracking);
                    offsetIndex.append(offset, offsetBucket);
                } else {
                    offsetBucket.add(tracking);
                }
            }
        }
    }
}
