/*
 * Maps a VAST beacon to its uri field. The stateless INSTANCE can be reused anywhere a
 * beacon-to-URL function is needed.
 */
package vast.tracking;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.video.vast.model.VastBeacon;

public final class BeaconUriFunction implements Function<VastBeacon, String> {

    public static final BeaconUriFunction INSTANCE = new BeaconUriFunction();

    @Override
    public String apply(VastBeacon elem) {
        return elem.uri;
    }
}
