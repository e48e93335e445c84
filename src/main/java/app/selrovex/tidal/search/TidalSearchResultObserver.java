/*
 * Consumer of SearchNews for the search screen. It shows the generic error when Intrinsics.c
 * returns true for the news and SearchNews.InternetError.INSTANCE, and does nothing for any other
 * news.
 */
package app.selrovex.tidal.search;

import app.tidal.search.SearchNews;
import app.academy.practice.BaseFragment;

import dj.mixer.music.pro.sound.effects.R;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSearchResultObserver implements Consumer {
    public final TidalSearchFragment owner;

    public TidalSearchResultObserver(TidalSearchFragment tidalSearchFragment) {
        this.owner = tidalSearchFragment;
    }

    @Override
    public final void accept(Object obj) {
        BaseFragment fragment = this.owner;
        // Any value that is not a SearchNews fails this cast with ClassCastException before the
        // check runs.
        SearchNews searchNews = (SearchNews) obj;
        Intrinsics.g(fragment, "this$0");
        if (Intrinsics.c(searchNews, SearchNews.InternetError.INSTANCE)) {
            fragment.showErrorRes(R.string.tidal_something_went_wrong_error);
        }
    }
}
