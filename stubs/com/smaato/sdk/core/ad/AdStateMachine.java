// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdStateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdStateMachine {

    public static enum Event {
        CLICK
    }

    public static enum State {
        CREATED,
        IMPRESSED,
        INIT
    }
}
