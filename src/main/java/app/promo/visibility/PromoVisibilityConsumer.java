/*
 * Ignores the incoming item and pushes the current tutorial-completed flag from preferences into
 * the repository's relay, so subscribers see the value as it stands now.
 */
package app.promo.visibility;

import app.prefs.AppPreferences;

public final class PromoVisibilityConsumer implements io.reactivex.functions.Consumer {
    public final TutorialStatusRepository promoVisibility;

    public PromoVisibilityConsumer(TutorialStatusRepository promoVisibility) {
        this.promoVisibility = promoVisibility;
    }

    @Override
    public final void accept(Object o) {
        AppPreferences prefs = this.promoVisibility.prefs;
        this.promoVisibility.relay.accept(Boolean.valueOf(prefs.isTutorialCompleted()));
    }
}
