/*
 * Closes the closable view through CloseDialogHolder.closeView when the dialog sees the back key
 * released.
 */
package app.richmedia.widget.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.smaato.sdk.richmedia.widget.ClosableView;

final public class BackKeyListener implements DialogInterface.OnKeyListener {

    public final CloseDialogHolder presenter;
    public final CloseDialogHolder.CloseCallback callback;
    public final ClosableView closableView;

    public BackKeyListener(CloseDialogHolder presenter, CloseDialogHolder.CloseCallback callback, ClosableView closableView) {
        this.presenter = presenter;
        this.callback = callback;
        this.closableView = closableView;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_UP runs the close once per press; matching both the down and the
        // up events would call closeView twice.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getAction() == KeyEvent.ACTION_UP)) {
            CloseDialogHolder.closeView(callback, closableView);
        }
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs.
        return false;
    }
}
