// Stand-in for Smaato SDK type com.smaato.sdk.view.Views$b (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.view;

import android.view.View;

public class Views$b implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
