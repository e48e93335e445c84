// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.widget.RichMediaAdContentView$b (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.widget;

public class RichMediaAdContentView$b {
    public RichMediaAdContentView this$0;

    public boolean val$a;
}
