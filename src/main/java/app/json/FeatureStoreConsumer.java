/*
 * Success callback that puts a parsed feature into the manager's map under the default feature's
 * key, which is the key resolveFeature looks up, whatever key the parsed object itself reports.
 */
package app.json;

import java.util.Map;

import app.analytics4.Keyed;

public final class FeatureStoreConsumer<T> implements io.reactivex.functions.Consumer {
    public FeatureStoreConsumer(FeatureManager manager, Keyed feature) {
        this.manager = manager;
        this.feature = feature;
    }

    @Override
    public final void accept(Object value) {
        Keyed it = (Keyed) value;
        Map<String, Keyed> features = this.manager.features;
        String key = feature.getKey();
        features.put(key, it);
    }

    public final FeatureManager manager;
    public final Keyed feature;
}
