// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaWebView$b (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaWebView$b {
    public RichMediaWebView this$0;
}
