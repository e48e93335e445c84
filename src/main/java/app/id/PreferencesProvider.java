package app.id;

import android.app.Application;

import z.v.c.m;

public final class PreferencesProvider extends m implements z.v.b.a_2 {
    public final Application application;

    public PreferencesProvider(Application application) {
        super(0);
        this.application = application;
    }

    @Override
    public final Object invoke() {
        return this.application.getSharedPreferences("DradarioIdLocalStorage", 0);
    }
}
