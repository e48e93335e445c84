/*
 * Click handler for the search screen's back control. It passes the clicked view to t_2.M and then
 * tells the fragment's callback that search was closed.
 */
package app.selrovex.tidal.search;

import android.view.View;

import com.facebook.login.t_2;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSearchBackClickListener implements View.OnClickListener {
    public final TidalSearchFragment owner;

    public TidalSearchBackClickListener(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void onClick(View view) {
        TidalSearchFragment tidalSearchFragment = this.owner;
        Intrinsics.g(tidalSearchFragment, "this$0");
        Intrinsics.f(view, "it");
        t_2.M(view);
        // The callback must be set before a click. If it is null, the handler ends in a thrown
        // exception and onSearchClosed is never reached.
        TidalSearchFragment.Callback callback = tidalSearchFragment.callback;
        if (callback != null) {
            callback.onSearchClosed();
        } else {
            Intrinsics.n("callback");
            throw null;
        }
    }
}
