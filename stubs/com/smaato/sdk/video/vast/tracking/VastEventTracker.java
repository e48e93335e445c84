// Stand-in for the Smaato SDK (ad service, not rebuilt): the VAST event tracker that fires an event's tracking beacons; with no
// network behind the stand-in it fires none.
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastEvent;

public class VastEventTracker {
    /** Fires the beacons of [event] at the video's [position] (milliseconds). */
    public void triggerEventByName(VastEvent event, long position) {
    }
}
