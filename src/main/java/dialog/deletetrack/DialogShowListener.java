/*
 * Restyles the delete-track dialog once it is shown. The positive button gets recordRed, the
 * negative button gets colorAccentA, and the message text gets textColorSecondary. The buttons and
 * views are looked up through the stored dialog and context rather than the onShow argument.
 */
package dialog.deletetrack;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.login.PreloadedMraid;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final DeleteTrackDialog dialog;
    public final Context context;

    public DialogShowListener(DeleteTrackDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        DeleteTrackDialog deleteTrackDialog = this.dialog;
        Context context = this.context;

        Intrinsics.checkNotNullParameter(deleteTrackDialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Both buttons are used
        // without a null check, so both must exist when the dialog shows.
        Button button = deleteTrackDialog.getButton(-1);
        button.setTextColor(PreloadedMraid.getColor(context, R.color.recordRed));
        Button button2 = deleteTrackDialog.getButton(-2);
        button2.setTextColor(PreloadedMraid.getColor(context, R.color.colorAccentA));
        TextView textView = (TextView) deleteTrackDialog.findViewById(android.R.id.message);
        // The message view is optional; without it only the buttons are recolored.
        if (textView != null) {
            textView.setTextColor(PreloadedMraid.getColor(context, R.color.textColorSecondary));
        }
    }
}
