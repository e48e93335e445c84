package app.analytics.prediction;

import android.app.Application;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import s.o.d.h;
import s.o.d.z.j;
import s.o.d.z.l;

public final class PredictionAnalytics {
    public final FirebaseAnalytics firebaseAnalytics;
    public final j remoteConfig;

    public PredictionAnalytics(Application application) {
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
        this.firebaseAnalytics = instance;
        h firebaseApp = h.c();
        firebaseApp.a();
        j config = firebaseApp.d.a(l.class).c();
        this.remoteConfig = config;
        s.o.d.z.k.b settingsBuilder = new s.o.d.z.k.b();
        settingsBuilder.a = 0L;
        s.o.d.z.k settings = new s.o.d.z.k(settingsBuilder, null);
        // Tasks.call runs the settings update on remoteConfig.c; the constructor does not wait for
        // it.
        Tasks.call(this.remoteConfig.c, new s.o.d.z.a_2(this.remoteConfig, settings));
    }
}
