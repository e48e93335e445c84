package app.base.exitpromo;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.exit.promo.ExitDialogPresenter;

/**
 * A tap on the exit dialog's promo image: the dialog closes and the listener opens the promoted app
 * (a banner click).
 */
public final class PromoImageClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final ExitDialogPresenter listener;

    public PromoImageClickListener(AlertDialog dialog, ExitDialogPresenter listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        listener.onBannerClick();
    }
}
