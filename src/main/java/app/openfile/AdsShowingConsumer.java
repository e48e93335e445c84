/*
 * While ads are showing, switches the play-button feature off in the owning PlayPresenter. A false
 * value leaves it untouched.
 */
package app.openfile;

import app.util2.Helpers;

import io.reactivex.functions.Consumer;

public final class AdsShowingConsumer implements Consumer {

    public final PlayPresenter owner;

    public AdsShowingConsumer(PlayPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) throws Exception {
        PlayPresenter presenter = this.owner;
        Boolean isAdsShowing = (Boolean) o;

        if (!isAdsShowing) {
            return;
        }
        // Sends false through Helpers.acceptFlag. Nothing is sent when ads stop showing.
        Helpers.acceptFlag(false, presenter.getPlayButtonFeature());
    }
}
