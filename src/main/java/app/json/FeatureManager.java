package app.json;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import x.a.c0.b;
import x.a.i0.a_2;
import x.a.q;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.analytics4.Keyed;
import app.lifecycle.service.ServiceLocator;

public final class FeatureManager implements FeatureResolver {
    public static final String TAG = FeatureManager.class.getSimpleName();
    public static final Companion Companion = new Companion(null);
    public final a_2<ServiceLocator> featuresBS;
    public final Map<String, Keyed> features;
    public final b disposables;

    public FeatureManager(a_2<ServiceLocator> featuresBS) {
        this.featuresBS = featuresBS;
        // Written from subscription callbacks and read by resolveFeature, possibly on different
        // threads; keys must be non-null.
        this.features = new ConcurrentHashMap<String, Keyed>();
        this.disposables = new b();
    }

    /**
     * Each call adds one subscription per feature to disposables; subscribing a key twice means
     * the latest emission wins.
     */
    public <F extends Keyed> void subscribe(List<? extends F> features) {
        Iterator<? extends F> iterator = features.iterator();

        while(iterator.hasNext()) {
            F it = iterator.next();
            b compositeDisposable = this.disposables;
            String key = it.getKey();
            Class featureClass = it.getClass();
            Log.d("Threading", "calling thread id = " + Thread.currentThread().getId());
            q observable = this.featuresBS.v(new ProviderMapper<>(key, featureClass), false, Integer.MAX_VALUE);
            x.a.c0.c disposable = observable.N(new FeatureStoreConsumer<>(this, it), new FeatureErrorHandler<>(it), x.a.e0.b.a_2.c, x.a.e0.b.a_2.d);
            compositeDisposable.b(disposable);
        }

    }

    @Override
    public <F extends Keyed> F resolveFeature(F defaultFeature) {
        Keyed feature = this.features.get(defaultFeature.getKey());
        // The stored value was parsed as the default's runtime class, which makes this cast hold
        // for one class per key.
        return feature != null ? (F) feature : defaultFeature;

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
