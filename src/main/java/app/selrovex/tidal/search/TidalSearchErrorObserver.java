/*
 * Consumer of TidalSubscriptionEvent values on the search screen. For each event it receives, it
 * shows the generic something-went-wrong error on the fragment.
 */
package app.selrovex.tidal.search;

import app.account.session.TidalSubscriptionEvent;
import app.academy.practice.BaseFragment;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSearchErrorObserver implements Consumer {
    public final TidalSearchFragment owner;

    public TidalSearchErrorObserver(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.owner;
        // The cast throws ClassCastException if the stream emits anything other than a
        // TidalSubscriptionEvent, so no error is shown in that case.
        TidalSubscriptionEvent tidalSubscriptionEvent = (TidalSubscriptionEvent) obj;
        Intrinsics.g(fragment, "this$0");
        fragment.showErrorRes(R.string.tidal_something_went_wrong_error);
    }
}
