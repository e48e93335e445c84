package app.selrovex.djtracks.ui;

import java.util.Locale;
import java.util.Objects;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.selrovex2.SelrovexAnalytics;

/**
 * This class is a handler for genre selection events in a DJ tracks player.
 *
 * It listens to genre selection actions, and responds to them accordingly:
 * 1. If the viewModel is ready, it sets it to not ready.
 * 2. If the viewModel is not ready, it logs an analytics event for the selected genre.
 */
public final class GenreSelectionHandler
implements io.reactivex.functions.Consumer {
    public final PlayerDependencies viewModel;

    public GenreSelectionHandler(PlayerDependencies playerDependencies) {
        this.viewModel = playerDependencies;
    }

    @Override
    public final void accept(Object object) {
        PlayerDependencies playerDependencies = this.viewModel;
        String genre = (String)object;
        z.v.c.k.g((Object)playerDependencies, (String)"this$0");
        // ready works as a one-shot flag. The first genre that arrives while it is set only clears
        // it and logs nothing; every later genre is logged.
        if (playerDependencies.ready) {
            playerDependencies.ready = false;
        } else {
            SelrovexAnalytics selrovexAnalytics = playerDependencies.selectTrackAnalytics;
            z.v.c.k.f((Object)genre, (String)"genre");
            Objects.requireNonNull(selrovexAnalytics);
            z.v.c.k.g((Object)genre, (String)"genre");
            Analyst analyst = selrovexAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_SELROVEX_DJ_CATEGORY_SELECTED;
            // Locale.ROOT keeps the category value the same on every device locale, so "House" is
            // always sent as "house".
            String lowerGenre = genre.toLowerCase(Locale.ROOT);
            z.v.c.k.f((Object)lowerGenre, (String)"(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
            // The event carries a single "category" parameter holding the lowercased genre.
            analyst.trackEvent("selrovex_dj_category_selected", x.a.b0.b.a_2.l1(new kotlin.Pair<>("category", lowerGenre)));
        }
    }
}
