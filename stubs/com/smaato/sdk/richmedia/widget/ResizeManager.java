// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.ResizeManager (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {

    public static interface Listener {
        void onResizeFailed(String text);
    }

    public Object d;

    public Listener e;
}
