/*
 * Runs when TidalExitDialog is shown and recolours it. The positive and negative buttons get
 * colorAccentA, and the message text gets textColorSecondary; each colour value comes from t_2.m
 * with the stored context.
 */
package app.tidal.exit;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.facebook.login.t_2;

import dj.mixer.music.pro.sound.effects.R;

import z.v.c.Intrinsics;

public final class TidalDialogShowListener implements DialogInterface.OnShowListener {
    public final TidalExitDialog owner;
    public final Context context;

    public TidalDialogShowListener(TidalExitDialog tidalExitDialog, Context context) {
        this.owner = tidalExitDialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        TidalExitDialog tidalExitDialog = this.owner;
        Context context = this.context;
        Intrinsics.g(tidalExitDialog, "this$0");
        Intrinsics.g(context, "$context");
        // -1 and -2 are the DialogInterface constants for the positive and negative buttons.
        tidalExitDialog.getButton(-1).setTextColor(t_2.m(context, R.color.colorAccentA));
        tidalExitDialog.getButton(-2).setTextColor(t_2.m(context, R.color.colorAccentA));
        TextView textView = (TextView) tidalExitDialog.findViewById(android.R.id.message);
        // The message view may be absent, so it is recoloured only when findViewById finds it.
        if (textView != null) {
            textView.setTextColor(t_2.m(context, R.color.textColorSecondary));
        }
    }
}
