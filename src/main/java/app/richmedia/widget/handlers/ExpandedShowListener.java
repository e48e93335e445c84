/*
 * Reacts to the expanded dialog being shown by telling the presenter, and then the view callback,
 * that the ad has expanded.
 */
package app.richmedia.widget.handlers;

import android.content.DialogInterface;

import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView$b;

final public class ExpandedShowListener implements DialogInterface.OnShowListener {

    public final CloseDialogHolder.CloseCallback callback;
    public final ClosableView closableView;

    public ExpandedShowListener(CloseDialogHolder.CloseCallback callback, ClosableView closableView) {
        this.callback = callback;
        this.closableView = closableView;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        closableView.getCloseButton();
        // The cast requires the callback to be a RichMediaAdContentView$b; any other CloseCallback
        // throws here.
        final RichMediaAdContentView$b contentViewCallback = (RichMediaAdContentView$b) callback;
        // The presenter is notified first, so onWasExpanded has already run when onAdExpanded is
        // delivered.
        contentViewCallback.this$0.mraidPresenter.onWasExpanded();
        contentViewCallback.this$0.richMediaViewCallback.onAdExpanded(contentViewCallback.this$0);
    }
}
