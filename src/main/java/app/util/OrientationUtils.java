package app.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.smaato.sdk.core.util.fi.Function;
import com.smaato.sdk.core.util.fi.Supplier;

/**
 * Orientation of an activity as the rich media ads see it: Configuration.ORIENTATION_PORTRAIT or
 * ORIENTATION_LANDSCAPE.
 */
public final class OrientationUtils {

    private OrientationUtils() {
    }

    /** The mapper's orientation of the activity; null when there is no activity. */
    public static Integer mapOrientation(Activity activity, Function<Activity, Integer> mapper) {
        return activity == null ? null : mapper.apply(activity);
    }

    /** The orientation the activity's screen has now. */
    public static Integer currentOrientation(Activity activity) {
        return activity.getResources().getConfiguration().orientation;
    }

    /**
     * The orientation that a requested screen orientation locks; one that locks none (unspecified,
     * sensor, user...) takes the fallback's.
     */
    public static Integer resolveOrientation(int requestedOrientation, Supplier<Integer> fallback) {
        switch (requestedOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                return Configuration.ORIENTATION_PORTRAIT;
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                return Configuration.ORIENTATION_LANDSCAPE;
            default:
                return fallback.get();
        }
    }
}
