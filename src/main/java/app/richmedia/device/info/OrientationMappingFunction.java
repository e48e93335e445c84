/*
 * Resolves an activity's orientation from the orientation it has requested, handing
 * resolveOrientation a supplier that can compute the activity's orientation.
 */
package app.richmedia.device.info;

import android.app.Activity;

import com.smaato.sdk.core.util.fi.Function;

import app.util.OrientationUtils;

final public class OrientationMappingFunction implements Function<Activity, Integer> {

    public static final OrientationMappingFunction INSTANCE = new OrientationMappingFunction();

    @Override
    public final Integer apply(Activity activity) {
        final int requestedOrientation = activity.getRequestedOrientation();
        // The supplier is built on each call and is evaluated only if resolveOrientation calls get
        // on it.
        return OrientationUtils.resolveOrientation(requestedOrientation, new ActivityOrientationSupplier(activity));
    }
}
