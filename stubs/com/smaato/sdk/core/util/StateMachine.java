// Stand-in for Smaato SDK type com.smaato.sdk.core.util.StateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public class StateMachine<S, E> {

    public interface Listener<T> {
        void onStateChanged(T from, T to, Metadata metadata);
    }

    /** Hands the machine an event; the stand-in keeps no transitions. */
    public void onEvent(S event) {
    }
}
