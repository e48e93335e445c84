/*
 * A URL tied to an event and an offset in milliseconds. The constructor takes url before event,
 * and the no-argument form gives empty strings and zero.
 */
package app.vast.model;

import z.v.c.Intrinsics;

public final class Tracking2 {
    public final String event;
    public final long offsetMs;
    public final String url;

    public Tracking2() {
        this("", "", 0);
    }

    public Tracking2(String url, String event, long offsetMs) {
        Intrinsics.g(url, "url");
        Intrinsics.g(event, "event");
        this.url = url;
        this.event = event;
        this.offsetMs = offsetMs;
    }
}
