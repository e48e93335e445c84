/*
 * Each call ignores its argument and reads the welcome-login-shown version from the owner's
 * preferences. It pushes the k.c result for that version and t_2.y of the owner's context into the
 * owner's relay.
 */
package app.settings.toggle;

import android.content.pm.PackageManager;

import app.prefs.AppPreferences;

import com.facebook.login.t_2;

import io.reactivex.functions.Consumer;

import z.v.c.k;

public final class ToggleRouteObserver implements Consumer {
    public final WelcomeLoginSource owner;

    public ToggleRouteObserver(WelcomeLoginSource source) {
        this.owner = source;
    }

    @Override
    public final void accept(Object o) throws PackageManager.NameNotFoundException {
        AppPreferences prefs = owner.prefs;
        owner.relay.accept(k.c(prefs.getWelcomeLoginShownVersion(), t_2.y(owner.context)));
    }
}
