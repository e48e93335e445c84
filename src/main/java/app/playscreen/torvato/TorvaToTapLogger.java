/*
 * Logs a beat-jump tap analytics event for a deck. It combines the deck's sync parameters with the
 * tap direction.
 */
package app.playscreen.torvato;

import java.util.Objects;

import app.analytics.sync.SyncTracker;
import app.analytics6.PromoEvent;
import app.deck.player.TorvaToAnalyticsEvent;
import app.track.model2.MixerSource;
import app.dj.analytics.Analyst;
import z.v.c.Intrinsics;

public final class TorvaToTapLogger implements io.reactivex.functions.Consumer {
    public final PlayScreenBinder owner;

    public TorvaToTapLogger(PlayScreenBinder playScreenBinder) {
        this.owner = playScreenBinder;
    }

    @Override
    public final void accept(Object obj) {
        PlayScreenBinder playScreenBinder = this.owner;
        TorvaToAnalyticsEvent featureCommand = (TorvaToAnalyticsEvent) obj;
        Intrinsics.g(playScreenBinder, "this$0");
        SyncTracker syncTracker = playScreenBinder.deckAnalytics;
        MixerSource controllerSource = playScreenBinder.player;
        // Any event that is not Plus is reported as "minus", so a new event subtype would be
        // logged as a minus tap.
        boolean isPlus = featureCommand instanceof TorvaToAnalyticsEvent.Plus;
        // requireNonNull throws NullPointerException if the binder has no sync tracker, before
        // anything is logged.
        Objects.requireNonNull(syncTracker);
        Intrinsics.g(controllerSource, "player");
        Analyst analyst = syncTracker.analyst;
        PromoEvent promoEvent = PromoEvent.EVENT_BEAT_JUMP_TAP;
        // MapsKt.plus returns a new map with the type pair added, so a "type" key among the sync
        // parameters would be replaced. For example, a Plus event adds type=plus to the parameters
        // built for this player with a null second argument.
        analyst.logEvent("playscreen_beat_jump_tap", kotlin.collections.MapsKt.plus(syncTracker.buildSyncParams(controllerSource, null), new kotlin.Pair<>("type", isPlus ? "plus" : "minus")));
    }
}
