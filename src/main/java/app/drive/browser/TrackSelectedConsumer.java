/*
 * Turns a track selection into one analytics event. It first marks the owner bundle as active,
 * then builds parameters from the player's deck side, the selection's source type and whether it
 * came from search. The lowercased genre and the title are added only when present, and every
 * other event type is ignored.
 */
package app.drive.browser;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.dj.analytics.Analyst;
import app.analytics6.PromoEvent;
import app.analytics.selrovex2.SelrovexAnalytics;
import app.promo.config.model.FileSourceType;
import app.track.model2.MixerSource;
import kotlin.NoWhenBranchMatchedException;
import z.v.c.k;

/**
 * Logs selrovex_track_selected with deck side, source and screen name. Other selrovex events are
 * ignored.
 */
public final class TrackSelectedConsumer implements io.reactivex.functions.Consumer {
    public final PlayerFeatureBundle owner;

    public TrackSelectedConsumer(PlayerFeatureBundle playerFeatureBundle) {
        this.owner = playerFeatureBundle;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        PlayerFeatureBundle playerFeatureBundle = this.owner;
        SelrovexEvent selrovexEvent = (SelrovexEvent) obj;
        k.g(playerFeatureBundle, "this$0");
        if (selrovexEvent instanceof SelrovexEvent.OnTrackSelected) {
            // Set before any parameters are built, so the flag changes even if building the event
            // later throws.
            playerFeatureBundle.isActive = true;
            SelrovexAnalytics selrovexAnalytics = playerFeatureBundle.selectTrackAnalytics;
            MixerSource mixerSource = playerFeatureBundle.player;
            SelrovexEvent.OnTrackSelected onTrackSelected = (SelrovexEvent.OnTrackSelected) selrovexEvent;
            String genre = onTrackSelected.genre;
            String title = onTrackSelected.title;
            FileSourceType fileSourceType = onTrackSelected.sourceType;
            boolean isSearch = onTrackSelected.isSearch;
            Objects.requireNonNull(selrovexAnalytics);
            k.g(mixerSource, "player");
            k.g(fileSourceType, "sourceType");
            kotlin.Pair[] pairs = new kotlin.Pair[3];
            // Deck side is derived from the player held by the bundle, not from the event.
            String deckSide = com.facebook.login.t_2.w0(mixerSource);
            pairs[0] = new kotlin.Pair<>("deck_side", deckSide);
            k.g(fileSourceType, "<this>");
            String sourceName;
            // Maps each known source type to its analytics name; e.g. DjItSource becomes dj_it,
            // while DonateUkrSource is sent as an empty string.
            if (k.c(fileSourceType, FileSourceType.DropboxSource.INSTANCE)) {
                sourceName = "dropbox";
            } else if (k.c(fileSourceType, FileSourceType.WebSource.INSTANCE)) {
                sourceName = "web";
            } else if (k.c(fileSourceType, FileSourceType.FilesSource.INSTANCE)) {
                sourceName = "files";
            } else if (k.c(fileSourceType, FileSourceType.DjItSource.INSTANCE)) {
                sourceName = "dj_it";
            } else if (k.c(fileSourceType, FileSourceType.DonateUkrSource.INSTANCE)) {
                sourceName = "";
            } else {
                if (!k.c(fileSourceType, FileSourceType.TidalSource.INSTANCE)) {
                    // Reached only by a source type outside the six handled here, which aborts the
                    // event before anything is logged.
                    throw new NoWhenBranchMatchedException();
                }
                sourceName = "tidal";
            }
            pairs[1] = new kotlin.Pair<>("source", sourceName);
            // Tracks picked from search are reported as "search", all others as "selrovex".
            String screenName = isSearch ? "search" : "selrovex";
            pairs[2] = new kotlin.Pair<>("screen_name", screenName);
            // The map is extended with put below, so it has to be mutable.
            Map params = z.p.h.T(pairs);
            if (genre != null) {
                // Locale.ROOT keeps the category independent of the device language; e.g. genre
                // "House" is always sent as "house".
                String lowerCase = genre.toLowerCase(Locale.ROOT);
                k.f(lowerCase, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
                params.put("category", lowerCase);
            }
            // The title is sent unchanged, with no case change; a null title simply leaves out
            // track_name.
            if (title != null) {
                params.put("track_name", title);
            }
            Analyst analyst = selrovexAnalytics.analyst;
            PromoEvent promoEvent = PromoEvent.EVENT_SELROVEX_TRACK_SELECTED;
            // Example: a search pick of a Dropbox track with a title but no genre logs deck_side,
            // source dropbox, screen_name search and track_name.
            analyst.logEvent("selrovex_track_selected", params);
        }
    }
}
