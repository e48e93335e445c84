/*
 * Drives the login screen from TidalLoginNews values. The InternetError and Error branches, chosen
 * by Intrinsics.c against their INSTANCE values, clear loading and show the generic error.
 * OpenWebUrl turns loading on and starts the activity that t_2.r returns for the news URL. Success
 * clears loading and calls onLoginFinished on the fragment's callback. Cancel only clears loading.
 */
package app.tidal.login;

import android.content.Context;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import app.tidal.login2.TidalLoginNews;

import io.reactivex.functions.Consumer;

import z.v.c.Intrinsics;
import kotlin.reflect.KProperty;

public final class TidalLoginStateConsumer implements Consumer {
    public final TidalLoginFragment owner;

    public TidalLoginStateConsumer(TidalLoginFragment tidalLoginFragment) {
        this.owner = tidalLoginFragment;
    }

    @Override
    public final void accept(Object obj) {
        TidalLoginFragment tidalLoginFragment = this.owner;
        // Any value that is not a TidalLoginNews fails this cast with ClassCastException.
        TidalLoginNews loginNews = (TidalLoginNews) obj;
        Intrinsics.g(tidalLoginFragment, "this$0");
        if (Intrinsics.c(loginNews, TidalLoginNews.InternetError.INSTANCE)) {
            tidalLoginFragment.setLoading(false);
            tidalLoginFragment.showErrorRes(R.string.tidal_something_went_wrong_error);
        } else if (loginNews instanceof TidalLoginNews.OpenWebUrl) {
            // Loading is switched on before the activity starts. It stays on until a later
            // Success, Error, Cancel or InternetError news value turns it off.
            tidalLoginFragment.setLoading(true);
            Context requireContext = tidalLoginFragment.requireContext();
            Intrinsics.f(requireContext, "");
            requireContext.startActivity(t_2.r(requireContext, ((TidalLoginNews.OpenWebUrl) loginNews).getUrl()));
        } else if (Intrinsics.c(loginNews, TidalLoginNews.Success.INSTANCE)) {
            tidalLoginFragment.setLoading(false);
            // The callback must be set by now. If it is null, the handler ends in a thrown
            // exception after loading has already been cleared.
            TidalLoginFragment.Callback callback = tidalLoginFragment.callback;
            if (callback != null) {
                callback.onLoginFinished();
            } else {
                Intrinsics.n("callback");
                throw null;
            }
        } else if (Intrinsics.c(loginNews, TidalLoginNews.Error.INSTANCE)) {
            tidalLoginFragment.setLoading(false);
            tidalLoginFragment.showErrorRes(R.string.tidal_something_went_wrong_error);
        } else if (Intrinsics.c(loginNews, TidalLoginNews.Cancel.INSTANCE)) {
            tidalLoginFragment.setLoading(false);
        }
    }
}
