package app.base.exitpromo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.exit.promo.ExitCallbacks;

/**
 * A tap on the exit dialog's promo image: closes the dialog, then reports the banner click (which
 * sends the cross-promo link and leaves the app).
 */
public final class PromoImageClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ExitCallbacks listener;

    public PromoImageClickListener(AlertDialog dialog, ExitCallbacks listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        listener.onBannerClick();
    }
}
