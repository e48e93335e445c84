package app.id;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.Lazy;
import z.v.c.k;

/**
 * {@link LocalStorage} gives access to the shared preferences that hold the user id
 */
public final class LocalStorage {
    public final Lazy preferences$delegate;

    public final SharedPreferences getPreferences() {
        return (SharedPreferences)this.preferences$delegate.getValue();
    }

    public LocalStorage(Application application) {
        k.g(application, "application");
        this.preferences$delegate = x.a.b0.b.a_2.i1(new PreferencesProvider(application));
    }
}
