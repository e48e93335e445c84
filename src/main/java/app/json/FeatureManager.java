/*
 * Keeps the latest parsed version of each registered feature and returns it in place of a default.
 * For every ServiceLocator the subject emits, subscribe starts one background parse per feature.
 * ProviderMapper defers a FeatureParseTask on the io scheduler, FeatureStoreConsumer stores each
 * result, and FeatureErrorHandler logs failures. resolveFeature falls back to the passed default
 * until a parse has been stored. Because the subject is a BehaviorSubject, subscribing after a
 * locator was pushed still parses against the current one.
 */
package app.json;

import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.analytics4.Keyed;
import app.lifecycle.service.ServiceLocator;

public final class FeatureManager implements FeatureResolver {
    public static final String TAG = FeatureManager.class.getSimpleName();
    public static final Companion Companion = new Companion(null);
    public final BehaviorSubject<ServiceLocator> featuresBS;
    /**
     * Parsed features keyed by the default feature's key; written from io scheduler threads and
     * read by resolveFeature from any thread.
     */
    public final Map<String, Keyed> features;
    public final CompositeDisposable disposables;

    public FeatureManager(BehaviorSubject<ServiceLocator> featuresBS) {
        this.featuresBS = featuresBS;
        this.features = new ConcurrentHashMap<String, Keyed>();
        this.disposables = new CompositeDisposable();
    }

    public <F extends Keyed> void subscribe(List<? extends F> features) {
        Iterator<? extends F> iterator = features.iterator();

        while(iterator.hasNext()) {
            F it = iterator.next();
            CompositeDisposable compositeDisposable = this.disposables;
            String key = it.getKey();
            Class featureClass = it.getClass();
            Log.d("Threading", "calling thread id = " + Thread.currentThread().getId());
            // Each emitted locator starts a new parse for this feature, and each stored result
            // replaces the previous one; maxConcurrency Integer.MAX_VALUE lets these parses
            // overlap.
            Observable observable = this.featuresBS.flatMap(new ProviderMapper<>(key, featureClass), false, Integer.MAX_VALUE);
            io.reactivex.disposables.Disposable disposable = observable.subscribe(new FeatureStoreConsumer<>(this, it), new FeatureErrorHandler<>(it), io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
            compositeDisposable.add(disposable);
        }

    }

    @Override
    public <F extends Keyed> F resolveFeature(F defaultFeature) {
        Keyed feature = this.features.get(defaultFeature.getKey());
        return feature != null ? (F) feature : defaultFeature;

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
