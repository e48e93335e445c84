/*
 * Holds the dialog for the closable view and the shared close routine used by CloseClickHandler
 * and BackKeyListener. closeView tells the presenter to close, removes the close button from the
 * friendly obstructions, and may refresh the ad view.
 */
package app.richmedia.widget.handlers;

import android.app.Dialog;
import android.widget.ImageButton;

import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView$b;

final public class CloseDialogHolder {

    public Dialog dialog;

    public static void closeView(CloseCallback richMediaViewCallback, ClosableView closeButtonView) {
        final ImageButton closeButton = closeButtonView.getCloseButton();
        // Any CloseCallback passed in must be a RichMediaAdContentView$b, or this cast throws
        // ClassCastException.
        final RichMediaAdContentView$b closeCallback = (RichMediaAdContentView$b) richMediaViewCallback;
        closeCallback.this$0.mraidPresenter.handleClose();
        closeCallback.this$0.richMediaViewCallback.removeFriendlyObstruction(closeButton);
        // updateAdView runs only when val$a is true, and only after handleClose has run.
        if (closeCallback.val$a) {
            closeCallback.this$0.richMediaViewCallback.updateAdView(closeCallback.this$0.webView);
        }
    }

    /**
     * An empty marker type: closeView relies on the cast, not on any method declared here.
     */
    public interface CloseCallback {}
}
