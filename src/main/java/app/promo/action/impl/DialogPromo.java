/*
 * Base for promos shown as a dialog over the current activity. show builds the dialog from the
 * subclass's builder, shows it and registers DialogLifecycleCallbacks, which hide the dialog when
 * an activity pauses and show it again when an activity of the same class resumes.
 * closeDialogWithClickAction dismisses it, stops the callbacks and dispatches a click followed by
 * a close.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.facebook.login.t_2;

import app.lifecycle.ActivityLifecycleAdapter;
import app.promo.action.PromoAction;
import promo.Promo;

public abstract class DialogPromo<T extends Promo> extends PromoBase<T> {
    /**
     * Matched by class, not instance, so a recreated activity of the same class also shows the
     * dialog again.
     */
    public Class<? extends Activity> activityClass;
    public Application application;
    public Dialog dialog;
    /**
     * True once a click has closed the dialog; false from show onward, which lets a resume show it
     * again.
     */
    public boolean dismissed = true;
    public final DialogLifecycleCallbacks lifecycleCallbacks = new DialogLifecycleCallbacks();

    public DialogPromo(T config, String relatedCampaignId) {
        super(config, relatedCampaignId);
    }

    public abstract androidx.appcompat.app.AlertDialog.Builder createDialogBuilder(Activity activity);

    @Override
    public void show(Activity activity) {
        this.application = activity.getApplication();
        this.activityClass = activity.getClass();
        this.dialog = createDialogBuilder(activity).create();
        this.dismissed = false;
        Dialog it = this.dialog;
        if (it != null) {
            it.show();
        }
        // Unregistering first keeps a repeated show from leaving the same callbacks registered
        // twice.
        unregisterCallbacks();
        Application it2 = this.application;
        if (it2 != null) {
            it2.registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public final void closeDialogWithClickAction() {
        // Marked before dismissing so no later resume shows the dialog; then the callbacks are
        // removed and PROMO_CLICKED goes out before PROMO_CLOSED.
        this.dismissed = true;
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.dismiss();
        }
        unregisterCallbacks();
        this.actionDispatcher.onPromoAction(PromoAction.PROMO_CLICKED, this.config);
        close();
    }

    public final void unregisterCallbacks() {
        Application it = this.application;
        if (it != null) {
            it.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
        }
    }

    public final class DialogLifecycleCallbacks extends ActivityLifecycleAdapter {
        @Override
        public void onActivityPaused(Activity activity) {
            // Runs for any paused activity; the dialog is hidden while dismissed stays false, so
            // the matching resume shows it again.
            DialogPromo.this.dismissed = false;
            Dialog it = DialogPromo.this.dialog;
            if (it != null) {
                it.dismiss();
            }
        }

        // shows the dialog again when its activity resumes; any other activity ends the tracking
        @Override
        public void onActivityResumed(Activity activity) {
            Class<? extends Activity> cls = DialogPromo.this.activityClass;
            if (t_2.i0(cls != null ? Boolean.valueOf(cls.equals(activity.getClass())) : null)) {
                if (!DialogPromo.this.dismissed) {
                    DialogPromo.this.dismissed = false;
                    Dialog dialog = DialogPromo.this.dialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                }
                return;
            }
            // A different activity class resumed, so the callbacks are dropped and the dialog is
            // not shown again.
            DialogPromo.this.unregisterCallbacks();
        }
    }
}
