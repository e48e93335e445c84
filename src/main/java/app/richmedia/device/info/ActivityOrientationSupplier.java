/*
 * Supplies an orientation for the wrapped activity by mapping it through
 * OrientationUtils.currentOrientation; OrientationMappingFunction passes it to resolveOrientation
 * alongside the requested orientation.
 */
package app.richmedia.device.info;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.Supplier;

import app.util.OrientationUtils;

final public class ActivityOrientationSupplier implements Supplier<Integer> {

    public final Activity activity;

    public ActivityOrientationSupplier(Activity activity) {
        this.activity = activity;
    }


    @Override
    public Integer get() {
        // Work happens in get(), not in the constructor, so the value reflects the activity at the
        // moment it is asked for.
        return OrientationUtils.mapOrientation(activity, OrientationUtils::currentOrientation);
    }
}
