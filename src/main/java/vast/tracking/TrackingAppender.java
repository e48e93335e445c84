/*
 * Consumer that appends its one fixed Tracking to the end of whatever linked list it receives.
 * Repeated calls add the same tracking again.
 */
package vast.tracking;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public final class TrackingAppender implements Consumer<LinkedList<Tracking>> {

    public final Tracking tracking;

    public TrackingAppender(Tracking tracking) {
        this.tracking = tracking;
    }

    @Override
    public void accept(LinkedList<Tracking> t) {
        t.add(tracking);
    }
}
