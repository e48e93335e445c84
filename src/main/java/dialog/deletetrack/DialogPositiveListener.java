/*
 * Runs the supplied onDeleteClicked function when the dialog button it listens to is pressed,
 * ignoring both the dialog instance and which button it was.
 */
package dialog.deletetrack;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {

    public final Function0<Unit> onDeleteClicked;

    public DialogPositiveListener(Function0<Unit> onDeleteClicked) {
        this.onDeleteClicked = onDeleteClicked;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Function0<Unit> function0 = this.onDeleteClicked;

        // A null function fails this check before invoke is reached.
        Intrinsics.checkNotNullParameter(function0, "$onDeleteClicked");
        function0.invoke();
    }
}
