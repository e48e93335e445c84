// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.Tracking (ad service, not rebuilt): a Tracking element of
// TrackingEvents, as TrackingParser reads it: the event's name, its offset (progress events) and the beacon's address.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public String event;
    public String offset;
    public String url;
}
