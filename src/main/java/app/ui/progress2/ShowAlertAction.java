/*
 * Activity callback that shows an alert dialog whose message is the string resource id given at
 * construction. Its single OK button has no click handler, so tapping it only dismisses the
 * dialog.
 */
package app.ui.progress2;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import dj.mixer.music.pro.sound.effects.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowAlertAction
extends Lambda<Unit>
implements Function1<Activity, Unit> {
    public final int $textResId;

    public ShowAlertAction(int n) {
        super(1);
        this.$textResId = n;
    }

    @Override
    public Unit invoke(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        int textResId = this.$textResId;
        builder.setMessage(textResId);
        builder.setPositiveButton(R.string.alert_dialog_ok, null).create().show();
        return Unit.INSTANCE;
    }
}
