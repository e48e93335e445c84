/*
 * Turns tab state emissions into a search-tap analytics event, reading the owner bundle's search
 * analytics holder and its play status at the moment of each emission.
 */
package app.drive.browser;

import app.util2.Helpers;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.base.AnalyticsHolder;
import z.v.c.k;

/**
 * Logs selrovex_search_tap when the tab state is the default one. Every other state is ignored.
 */
public final class SelrovexSearchConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public SelrovexSearchConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        SelrovexTabState selrovexTabState = (SelrovexTabState) obj;
        k.g(playerFeatureBundle, "this$0");
        if (k.c(selrovexTabState, SelrovexTabState.SelrovexTabStateDefault.INSTANCE)) {
            AnalyticsHolder searchTrackAnalytics = playerFeatureBundle.searchTrackAnalytics;
            // Read at emission time, so the flag reflects playback when the default state arrives.
            boolean musicPlaying = playerFeatureBundle.hasActivePlayFeature();
            Analyst analyst = searchTrackAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_SELROVEX_SEARCH_TAP;
            // The event goes through the holder's analyst with a single is_music_playing
            // parameter, sent as text such as "true" while a play feature is active.
            Helpers.sendPair("is_music_playing", String.valueOf(musicPlaying), analyst, "selrovex_search_tap");
        }
    }
}
