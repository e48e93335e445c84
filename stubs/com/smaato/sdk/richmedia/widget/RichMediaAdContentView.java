// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaAdContentView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public interface RichMediaAdContentView {

    interface Callback {
        void onUrlClicked(RichMediaAdContentView richMediaAdContentView, String text);

        void onUnloadView(RichMediaAdContentView richMediaAdContentView);
    }

    Context getContext();

    void showProgressIndicator(boolean flag);

    void destroy();

    com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter mraidPresenter = null;

    RichMediaViewCallback richMediaViewCallback = null;

    Object webView = null;
}
