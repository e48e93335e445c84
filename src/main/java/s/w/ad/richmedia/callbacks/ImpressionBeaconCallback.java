/*
 * Handles a detected impression on a rich media ad. It clears the detector's impression callback
 * and sends the ad's impression tracking URLs, with the ad's API context, through the beacon
 * tracker. After that it calls onImpressionTriggered. The five collaborators are fixed at
 * construction.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.log.Logger;
import com.smaato.sdk.core.network.trackers.BeaconTracker;
import com.smaato.sdk.core.tracker.ImpressionDetector;
import com.smaato.sdk.richmedia.ad.RichMediaAdInteractor;
import com.smaato.sdk.richmedia.ad.RichMediaAdObject;

import java.util.Objects;

public final class ImpressionBeaconCallback implements ImpressionDetector.Callback {
    public final RichMediaAdInteractor adInteractor;
    public final ImpressionDetector impressionDetector;
    public final Logger logger;
    public final BeaconTracker beaconTracker;
    public final RichMediaAdObject adObject;

    public ImpressionBeaconCallback(final RichMediaAdInteractor adInteractor, final ImpressionDetector impressionDetector, final Logger logger, final BeaconTracker beaconTracker, final RichMediaAdObject adObject) {
        this.adInteractor = adInteractor;
        this.impressionDetector = impressionDetector;
        this.logger = logger;
        this.beaconTracker = beaconTracker;
        this.adObject = adObject;
    }

    @Override
    public final void onImpressionStateDetected() {
        final RichMediaAdInteractor adInteractor = this.adInteractor;
        final ImpressionDetector impressionDetector = this.impressionDetector;
        final Logger logger = this.logger;
        final BeaconTracker beaconTracker = this.beaconTracker;
        final RichMediaAdObject adObject = this.adObject;
        // Only the interactor is null-checked here; a null detector, logger, tracker or ad object
        // fails where it is first used below.
        Objects.requireNonNull(adInteractor);
        // The callback is cleared before the beacons are sent, so a second detection does not send
        // the impression URLs again.
        impressionDetector.setOnImpressionStateDetectedCallback(null);
        logger.debug(LogDomain.AD, "Going to send impression beacons");
        beaconTracker.trackBeaconUrls(adObject.getImpressionTrackingUrls(), adObject.getSomaApiContext());
        // Calls onImpressionTriggered on adInteractor.f only when that value is not null, and only
        // after the beacons are sent.
        com.smaato.sdk.core.util.Objects.onNotNull(adInteractor.f, RichMediaAdInteractor.Callback::onImpressionTriggered);
    }
}
