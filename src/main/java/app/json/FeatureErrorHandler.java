/*
 * Error callback for one feature's parse stream: logs the throwable under FeatureManager's tag,
 * and uses a message naming the feature's class when the throwable carries none.
 */
package app.json;

import android.util.Log;

import app.analytics4.Keyed;

public final class FeatureErrorHandler<T> implements io.reactivex.functions.Consumer {
    public FeatureErrorHandler(Keyed feature) {
        this.feature = feature;
    }

    @Override
    public final void accept(Object value) {
        Throwable e = (Throwable) value;
        String message = e.getMessage();
        Log.e(FeatureManager.TAG, message == null
                ? "feature " + feature.getClass().getSimpleName() + " not parsed"
                : message, e);
    }

    public final Keyed feature;

}
