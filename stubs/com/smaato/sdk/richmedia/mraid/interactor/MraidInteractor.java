// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.interactor;

public class MraidInteractor {

    public static class Callback {
    }
}
