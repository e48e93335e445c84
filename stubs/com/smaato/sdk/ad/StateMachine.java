// Stand-in for Smaato SDK type com.smaato.sdk.ad.StateMachine (ad service, not rebuilt): only the members the app calls.
// Holds a current state; an event dispatched moves it to the state that the transition gives (null: it stays).
package com.smaato.sdk.ad;

import java.util.function.BiFunction;

public class StateMachine<T, U> {

    private final BiFunction<U, T, U> transition;
    private U state;

    public StateMachine(U initial, BiFunction<U, T, U> transition) {
        this.state = initial;
        this.transition = transition;
    }

    public synchronized U currentState() {
        return state;
    }

    public synchronized void dispatch(T event) {
        U next = transition.apply(state, event);
        if (next != null) {
            state = next;
        }
    }
}
