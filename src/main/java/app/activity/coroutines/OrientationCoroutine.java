/*
 * Applies an orientation request to the offer viewer activity as a suspend lambda that never
 * suspends. The string "portrait" or "landscape" forces that orientation. Otherwise, when
 * useSensor is false, it locks the activity to whatever orientation the display currently shows.
 * When useSensor is true and the string is "none", it hands rotation back to the sensor. Any other
 * string with useSensor true leaves the requested orientation unchanged.
 */
package app.activity.coroutines;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.util.DisplayMetrics;

import com.hyprmx.android.sdk.activity.HyprMXBaseViewController;
import com.hyprmx.android.sdk.activity.HyprMXOfferViewerActivity;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import java.util.Objects;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.hyprmx.android.sdk.activity.HyprMXBaseViewController$onSetOrientationProperties$1", f = "HyprMXBaseViewController.kt", l = {}, m = "invokeSuspend")
public final class OrientationCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Orientation keyword compared with Objects.equals, so a null value falls through to the
    // useSensor branches rather than throwing.
    public final String orientation;
    public final HyprMXBaseViewController controller;
    // When false and the keyword is neither portrait nor landscape, the current orientation is
    // locked, and that includes the keyword "none".
    public final boolean useSensor;

    public OrientationCoroutine(String orientation, HyprMXBaseViewController controller, boolean useSensor, kotlin.coroutines.Continuation<? super OrientationCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.orientation = orientation;
        this.controller = controller;
        this.useSensor = useSensor;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // Builds a fresh instance carrying the same three captured values; the value argument is
        // ignored.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new OrientationCoroutine(this.orientation, this.controller, this.useSensor, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
        // Runs a new instance's body directly and returns Unit; this works because invokeSuspend
        // has no suspension point and always returns Unit.
        OrientationCoroutine orientationCoroutine = new OrientationCoroutine(this.orientation, this.controller, this.useSensor, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        orientationCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int deviceOrientation;
        x.a.b0.b.a_2.i2(result);
        // 1 is SCREEN_ORIENTATION_PORTRAIT and 6 is SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so a
        // landscape request can still flip between its two sides.
        if (Objects.equals(this.orientation, "portrait")) {
            ((HyprMXOfferViewerActivity) this.controller.activityHost).setRequestedOrientation(1);
        } else if (Objects.equals(this.orientation, "landscape")) {
            ((HyprMXOfferViewerActivity) this.controller.activityHost).setRequestedOrientation(6);
        } else if (!this.useSensor) {
            Activity activity = this.controller.activity;
            int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int width = displayMetrics.widthPixels;
            int height = displayMetrics.heightPixels;
            // Whether the device's natural orientation is portrait
            boolean naturalPortrait = false;
            // Rotation 0 or 2 with a display taller than wide, or rotation 1 or 3 with one wider
            // than tall, means the natural orientation is portrait; a square display counts as
            // landscape.
            boolean uprightPortrait = (rotation == 0 || rotation == 2) && height > width;
            boolean rotatedPortrait = (rotation == 1 || rotation == 3) && width > height;
            if (uprightPortrait || rotatedPortrait) {
                naturalPortrait = true;
            }
            // Example: a phone at rotation 1 reporting 2000 by 1000 pixels sets rotatedPortrait,
            // so the lock is LANDSCAPE. A tablet at rotation 0 showing 1280 by 800 is natural
            // landscape and also gets LANDSCAPE, through the branch below.
            if (naturalPortrait) {
                if (rotation == 0) {
                    deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (rotation == 1) {
                    deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (rotation == 2) {
                    deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                } else if (rotation != 3) {
                    HyprMXLog.e("Unknown screen orientation. Defaulting to portrait.");
                    deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else {
                    deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                }
            } else if (rotation == 0) {
                deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else if (rotation == 1) {
                deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            } else if (rotation == 2) {
                deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            } else if (rotation != 3) {
                HyprMXLog.e("Unknown screen orientation. Defaulting to landscape.");
                deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            } else {
                deviceOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
            ((HyprMXOfferViewerActivity) this.controller.activityHost).setRequestedOrientation(deviceOrientation);
        } else if (Objects.equals(this.orientation, "none")) {
            ((HyprMXOfferViewerActivity) this.controller.activityHost).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
        return kotlin.Unit.INSTANCE;
    }
}
