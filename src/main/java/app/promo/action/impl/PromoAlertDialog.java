/*
 * Builds a non-cancelable alert dialog for a system-alert promo, using the config's message as the
 * title, its subtitle as the body and its title and button text as the two button labels. The
 * positive button looks up an action strategy by the related campaign id and performs it, closing
 * the dialog only when that strategy invokes the callback it is given. The negative button marks
 * the promo dismissed, dismisses the shown dialog, unregisters callbacks, reports PROMO_CANCELED
 * with the config and then closes.
 */
package app.promo.action.impl;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.promo.action.ActionStrategyRegistry;
import app.promo.action.PromoAction;
import promo.Promo;
import promo.impl.SystemAlertPromo;

public class PromoAlertDialog extends DialogPromo<SystemAlertPromo> {

    public PromoAlertDialog(SystemAlertPromo config, String relatedCampaignId) {
        super(config, relatedCampaignId);
    }

    @Override
    public AlertDialog.Builder createDialogBuilder(final Activity activity) {
        // Throws at once if activity is null, before any builder is made.
        Intrinsics.checkNotNullParameter(activity, "activity");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
            .setTitle(config.getMessage())
            .setMessage(config.getSubtitle())
            .setCancelable(false)
            .setPositiveButton(config.getTitle(), new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int i) {
                    // The strategy decides when to close: the dialog closes with the click action
                    // only when the strategy calls this callback.
                    ActionStrategyRegistry.getStrategy(relatedCampaignId).perform(activity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            closeDialogWithClickAction();
                            return Unit.INSTANCE;
                        }
                    });
                }
            })
            .setNegativeButton(config.getButtonText(), new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int i) {
                    PromoAlertDialog promoDialog = PromoAlertDialog.this;
                    promoDialog.dismissed = true;
                    Dialog shownDialog = promoDialog.dialog;
                    // The dialog reference can be null, for example if it was never shown;
                    // dismissing is then skipped, but unregistering, the cancel event and close
                    // still run.
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                    // Order matters: dismiss first, then the dismiss handling, then the
                    // PROMO_CANCELED event, then close.
                    promoDialog.unregisterCallbacks();
                    Promo promoConfig = promoDialog.config;
                    // The cancel event carries the promo config, so listeners learn which promo
                    // was declined.
                    promoDialog.actionDispatcher.onPromoAction(PromoAction.PROMO_CANCELED, promoConfig);
                    promoDialog.close();
                }
            });
        // Throws if the builder chain returned null; the string is only the label used in that
        // error.
        Intrinsics.checkNotNullExpressionValue(builder, "AlertDialog.Builder(acti…celAction()\n            }");
        return builder;
    }
}
