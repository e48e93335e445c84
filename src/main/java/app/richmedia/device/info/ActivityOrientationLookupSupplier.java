/*
 * Produces an orientation value for the wrapped activity by passing it to
 * OrientationUtils.mapOrientation along with OrientationMappingFunction.INSTANCE, which reads the
 * activity's requested orientation.
 */
package app.richmedia.device.info;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.Supplier;

import app.util.OrientationUtils;

final public class ActivityOrientationLookupSupplier implements Supplier<Integer> {

    public final Activity activity;

    public ActivityOrientationLookupSupplier(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Integer get() {
        return OrientationUtils.mapOrientation(activity, OrientationMappingFunction.INSTANCE);
    }
}
