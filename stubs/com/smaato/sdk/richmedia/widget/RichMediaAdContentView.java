// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaAdContentView (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.view.View;

public interface RichMediaAdContentView {

    interface Callback {
        void onUrlClicked(RichMediaAdContentView richMediaAdContentView, String text);

        void onUnloadView(RichMediaAdContentView richMediaAdContentView);

        void onWebViewLoaded(RichMediaAdContentView richMediaAdContentView);

        void onAdViolation(String violationType, String violatedUrl);

        void onPlayVideo(RichMediaAdContentView richMediaAdContentView, String url);

        void onAdResized(RichMediaAdContentView richMediaAdContentView);

        void onAdCollapsed(RichMediaAdContentView richMediaAdContentView);

        void onAdExpanded(RichMediaAdContentView richMediaAdContentView);

        void onHidden(RichMediaAdContentView richMediaAdContentView);

        void onRenderProcessGone(RichMediaAdContentView richMediaAdContentView);

        void removeFriendlyObstruction(View view);

        void updateAdView(RichMediaWebView richMediaWebView);

        void registerFriendlyObstruction(View view);
    }

    Context getContext();

    void showProgressIndicator(boolean flag);

    void destroy();

    /**
     * Interface fields are static final, so in this stub these three are always null; the SDK's
     * view holds its own presenter, callback and web view for each instance.
     */
    com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter mraidPresenter = null;

    RichMediaViewCallback richMediaViewCallback = null;

    Object webView = null;
}
