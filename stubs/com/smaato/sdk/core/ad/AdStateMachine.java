// Stand-in for Smaato SDK type com.smaato.sdk.core.ad.AdStateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.ad;

public class AdStateMachine {

    public static class Event {
    }

    public static class State {
    }
}
