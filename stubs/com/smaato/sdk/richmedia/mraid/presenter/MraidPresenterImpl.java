// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

public class MraidPresenterImpl {
    public Object mraidJsProperties;

    public Object resizeCallback;

    public Object orientationManager;

    public Object expandCallback;
}
