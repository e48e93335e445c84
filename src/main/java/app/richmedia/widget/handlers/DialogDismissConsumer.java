/*
 * Dismisses a dialog and clears the holder's reference to it.
 */
package app.richmedia.widget.handlers;

import android.app.Dialog;

import com.smaato.sdk.core.util.fi.Consumer;

final public class DialogDismissConsumer implements Consumer<Dialog> {

    public final CloseDialogHolder holder;

    public DialogDismissConsumer(CloseDialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Dialog dialog) {
        dialog.dismiss();
        // Clearing the reference after dismiss keeps the holder from pointing at a dialog that is
        // no longer shown.
        holder.dialog = null;
    }
}
