/*
 * An Rx consumer that, on each go-to-deck event, logs an analytics event recording whether any
 * music is currently playing.
 */
package app.academy.topics;

import app.dj.analytics.Analyst;
import app.analytics6.PopupEventTracker;
import app.analytics6.PromoEvent;
import app.player.play.PlayState;

import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class GoToDeckTracker implements Consumer {
    public final AcademyDependencies owner;

    public GoToDeckTracker(AcademyDependencies owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object it) {
        AcademyDependencies dependencies = this.owner;
        Unit unit = (Unit) it;
        Intrinsics.checkNotNullParameter(dependencies, "this$0");
        PopupEventTracker popupEventTracker = dependencies.academyAnalytics;
        // Music counts as playing if either of the two play features reports playing; the states
        // are read at the moment the event arrives.
        boolean musicPlaying = ((PlayState) dependencies.playFeatureA.getState()).playing || ((PlayState) dependencies.playFeatureB.getState()).playing;
        Analyst analyst = popupEventTracker.getAnalyst();
        PromoEvent event = PromoEvent.EVENT_ACADEMY_GO_TO_DECK;
        // The flag is sent as the string "true" or "false" under the key is_music_playing, in a
        // one-entry map.
        analyst.logEvent("go_to_deck", java.util.Collections.singletonMap("is_music_playing", String.valueOf(musicPlaying)));
    }
}
