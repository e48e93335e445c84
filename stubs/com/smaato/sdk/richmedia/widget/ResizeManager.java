// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.ResizeManager (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class ResizeManager {

    public static interface Listener {
        void onResizeFailed(String text);

        void onCloseClicked(android.widget.ImageButton closeButton);

        void onResized(android.widget.ImageButton closeButton);
    }

    public ClosableView d;

    public Listener e;
}
