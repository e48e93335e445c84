// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.ClosableView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.widget.ImageButton;

public class ClosableView {

    public static interface OnCloseClickListener {
        void onCloseClick();
    }

    public ImageButton getCloseButton() {
        return null;
    }

    public void callOnCloseListener() {
    }
}
