// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaAdContentView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;

public interface RichMediaAdContentView {

    interface Callback {
    }

    Context getContext();

    void showProgressIndicator(boolean arg0);

    void destroy();
}
