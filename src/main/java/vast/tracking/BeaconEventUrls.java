/*
 * Keeps the tracking URLs for each beacon event, plus a synchronized set of events that starts
 * empty. The constructor rejects a null map through requireNonNull and then copies it. Later
 * changes to the caller's map therefore do not show here, although the URL collections themselves
 * are shared, not copied.
 */
package vast.tracking;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class BeaconEventUrls {

    public final Set<VastBeaconEvent> allEvents = Collections.synchronizedSet(new HashSet<>());
    public final Map<VastBeaconEvent, Collection<String>> urlsByEvent;

    public BeaconEventUrls(Map<VastBeaconEvent, Collection<String>> urlsByEvent) {
        this.urlsByEvent = new HashMap<>(Objects.requireNonNull(urlsByEvent));
    }
}
