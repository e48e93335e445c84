// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.dataprovider;

public class MraidStateMachineFactory {

    public static class State {
    }
}
