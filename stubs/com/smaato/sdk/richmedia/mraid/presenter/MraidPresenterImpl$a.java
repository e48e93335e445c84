// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl$a {
    public MraidPresenterImpl this$0;
}
