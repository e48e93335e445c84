/*
 * Base for promos shown as a separate activity started for a result. listenForResult records the
 * launching activity's application and component, attaches ResultListener to it and registers
 * LifecycleCallbacks, so the listener moves to any recreated activity with that component.
 * ResultListener maps the result code in the returned intent to promo actions sent through
 * PromoBase's dispatcher, then detaches itself and the lifecycle callbacks. Subclasses supply the
 * request code and launch the activity in show.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.login.t_2;

import java.lang.ref.WeakReference;

import app.lifecycle.ActivityLifecycleAdapter;
import app.lifecycle.ActivityResultHook;
import app.promo.action.PromoAction;
import promo.Promo;

public abstract class ActivityPromo<T extends Promo> extends PromoBase<T> {
    /**
     * Set only by listenForResult; they stay null when the launching activity is not an
     * ActivityResultHook, and ResultListener's cleanup then skips them.
     */
    public Application application;
    public ComponentName componentName;
    /**
     * Held weakly; LifecycleCallbacks replaces it when a matching activity is created again.
     */
    public WeakReference<ActivityResultHook> activityRef;
    /**
     * One instance each, so the very object that was added or registered is later removed or
     * unregistered.
     */
    public final LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks();
    public final ResultListener resultListener = new ResultListener();

    public ActivityPromo(T config, String relatedCampaignId) {
        super(config, relatedCampaignId);
    }

    /**
     * Request code of the launched promo screen; ResultListener ignores results under any other
     * code.
     */
    public abstract int getRequestCode();

    /**
     * Listens for the promo screen's result on the launching activity, when it is an
     * ActivityResultHook, and again on the activity recreated in its place.
     */
    public final void listenForResult(Activity activity) {
        if (activity instanceof ActivityResultHook) {
            this.application = activity.getApplication();
            this.componentName = activity.getComponentName();
            this.activityRef = new WeakReference<>((ActivityResultHook) activity);
            activity.getApplication().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
            ((ActivityResultHook) activity).addActivityResultListener(this.resultListener);
        }
    }

    public final class ResultListener implements ActivityResultHook.ActivityResultListener {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            // Returning false here keeps this listener attached for a later matching result.
            if (requestCode != ActivityPromo.this.getRequestCode() || data == null) {
                return false;
            }
            // 0: cancelled, 4541: clicked, 5567: failed to show
            int result = data.getIntExtra("PromoActivity.Result", -1);
            // A click or a cancel dispatches its action and then PROMO_CLOSED through close; a
            // failure dispatches only PROMO_FAILED_TO_SHOW.
            if (result != 0) {
                if (result != 4541) {
                    if (result == 5567) {
                        ActivityPromo.this.notifyFailedToShow();
                    }
                } else {
                    ActivityPromo.this.actionDispatcher.onPromoAction(PromoAction.PROMO_CLICKED, ActivityPromo.this.config);
                    ActivityPromo.this.close();
                }
            } else {
                ActivityPromo.this.actionDispatcher.onPromoAction(PromoAction.PROMO_CANCELED, ActivityPromo.this.config);
                ActivityPromo.this.close();
            }
            // Any handled result ends listening: the listener leaves the activity still
            // referenced, unless it was collected, and the lifecycle callbacks are unregistered.
            WeakReference<ActivityResultHook> ref = ActivityPromo.this.activityRef;
            if (ref != null) {
                ActivityResultHook hook = ref.get();
                if (hook != null) {
                    hook.removeActivityResultListener(ActivityPromo.this.resultListener);
                }
            }
            Application app = ActivityPromo.this.application;
            if (app != null) {
                app.unregisterActivityLifecycleCallbacks(ActivityPromo.this.lifecycleCallbacks);
            }
            return true;
        }
    }

    public final class LifecycleCallbacks extends ActivityLifecycleAdapter {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A new activity with the recorded component name becomes the weakly held target and
            // gets the listener, so a result delivered to a recreated activity is still handled.
            if ((activity instanceof ActivityResultHook) && ActivityPromo.isTargetActivity(ActivityPromo.this, activity)) {
                ActivityPromo.this.activityRef = new WeakReference<>((ActivityResultHook) activity);
                ((ActivityResultHook) activity).addActivityResultListener(ActivityPromo.this.resultListener);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Detaches from a destroyed matching activity; the lifecycle callbacks stay registered
            // to catch its replacement.
            if ((activity instanceof ActivityResultHook) && ActivityPromo.isTargetActivity(ActivityPromo.this, activity)) {
                ((ActivityResultHook) activity).removeActivityResultListener(ActivityPromo.this.resultListener);
            }
        }
    }

    public static final boolean isTargetActivity(ActivityPromo<?> promo, Activity activity) {
        ComponentName componentName = promo.componentName;
        // Passes the component comparison to t_2.i0, or null when no component name has been
        // recorded.
        return t_2.i0(componentName != null ? Boolean.valueOf(componentName.equals(activity.getComponentName())) : null);
    }
}
