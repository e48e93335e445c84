// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.presenter.MraidPresenter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.presenter;

public interface MraidPresenter {
    void handleClose();

    void onWasExpanded();
}
