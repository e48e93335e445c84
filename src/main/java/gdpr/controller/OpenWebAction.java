/*
 * Opens WebActivity for a URL and title from the activity ConsentDialogManager tracks when invoke
 * runs. If no activity is tracked or it was collected, nothing happens. An
 * ActivityNotFoundException from startActivity is printed and swallowed, so invoke returns
 * normally in that case.
 */
package gdpr.controller;

import android.content.ActivityNotFoundException;

import androidx.fragment.app.FragmentActivity;

import com.dradario.gdpr.android.WebActivity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebAction extends Lambda implements Function0 {
    public final ConsentDialogManager manager;
    public final String url;
    public final String title;
    public final ScreenOrientation orientation;

    public OpenWebAction(ConsentDialogManager manager, String url, String title, ScreenOrientation orientation) {
        super(0);
        this.manager = manager;
        this.url = url;
        this.title = title;
        this.orientation = orientation;
    }

    @Override
    public Object invoke() {
        try {
            WeakReference<FragmentActivity> ref = this.manager.activityRef;
            if (ref != null) {
                FragmentActivity activity = ref.get();
                if (activity != null) {
                    WebActivity.Companion companion = WebActivity.Companion;
                    Intrinsics.checkExpressionValueIsNotNull(activity, "this");
                    // createIntent takes the title before the URL, the reverse of this class's
                    // constructor order.
                    activity.startActivity(companion.createIntent(activity, this.title, this.url, this.orientation));
                }
            }
        } catch (ActivityNotFoundException error) {
            error.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}
