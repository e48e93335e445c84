// Stand-in for Smaato SDK type com.smaato.sdk.ad.StateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

public class StateMachine<T, U> {
}
