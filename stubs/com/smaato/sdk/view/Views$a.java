// Stand-in for Smaato SDK type com.smaato.sdk.view.Views$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.view;

import android.view.View;

public class Views$a implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
