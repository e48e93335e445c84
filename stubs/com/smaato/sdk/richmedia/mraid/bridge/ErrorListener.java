// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.bridge.ErrorListener (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.bridge;

public class ErrorListener {
    public Object onError(String text1, String text2) {
        return null;
    }
}
