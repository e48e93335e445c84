/*
 * Presenter contract for the in-app browser. It covers lifecycle calls from initialize through
 * dispose, page actions such as reload and share-sheet clicks, and binding to a view through
 * setView.
 */
package overlay.browser.event;

import android.content.Context;

import ad.events.AdEventHandler;

import app.utility.ViewStateListener;

public interface BrowserPresenter extends AdEventHandler<BrowserView>, ViewStateListener {

    void present(PresentationRequest presentationRequest);

    void close2();

    void pause();

    void resume();

    void reload();

    void hide();

    void dispose();

    void onReady();

    void initialize(Context context);

    void onShareSheetClicked();

    void setView(app.view.BaseEventView baseEventView);
}
