/*
 * A shared editor-action listener for the search field. On the search action it passes the text
 * view to t_2.M, and it reports every action as handled.
 */
package app.selrovex.tidal.search;

import android.view.KeyEvent;
import android.widget.TextView;

import com.facebook.login.t_2;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalSearchEditorActionListener implements TextView.OnEditorActionListener {

    public static final TidalSearchEditorActionListener instance = new TidalSearchEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 3 is the IME "search" action
        if (actionId == 3) {
            Intrinsics.f(textView, "textView");
            t_2.M(textView);
        }
        // Returning true for every action id, not only search, tells the framework that the event
        // was consumed.
        return true;
    }
}
