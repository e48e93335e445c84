/*
 * Builds the alert dialog for a notification promo, with title, message and one positive button
 * taken from the config. Pressing the button looks up the strategy registered for the related
 * campaign and performs it with the activity and a callback.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.promo.action.ActionStrategyRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertPromo extends DialogPromo<promo.impl.NotificationPromo> {
    public AlertPromo(promo.impl.NotificationPromo config, String relatedCampaignId) {
        super(config, relatedCampaignId);
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(final Activity activity) {
        AlertDialog.Builder result = new AlertDialog.Builder(activity).setTitle(this.config.getTitle());
        String message = this.config.getMessage();
        // the message and the not-cancelable flag are set on the builder
        result.setMessage(message);
        // Back presses and outside touches do not dismiss it, so the positive button is what ends
        // it.
        result.setCancelable(false);
        result.setPositiveButton(this.config.getButtonText(), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Click and close actions are dispatched only when the strategy invokes this
                // function.
                ActionStrategyRegistry.INSTANCE.getStrategy(AlertPromo.this.relatedCampaignId).perform(activity, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        AlertPromo.this.closeDialogWithClickAction();
                        return Unit.INSTANCE;
                    }
                });
            }
        });
        return result;
    }
}
