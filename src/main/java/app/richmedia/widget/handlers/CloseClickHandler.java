/*
 * Bridges a close-button click on a ClosableView to CloseDialogHolder.closeView, the same close
 * path that BackKeyListener uses.
 */
package app.richmedia.widget.handlers;

import com.smaato.sdk.richmedia.widget.ClosableView;

final public class CloseClickHandler implements ClosableView.OnCloseClickListener {

    public final CloseDialogHolder presenter;
    public final CloseDialogHolder.CloseCallback callback;
    public final ClosableView closableView;

    public CloseClickHandler(CloseDialogHolder presenter, CloseDialogHolder.CloseCallback callback, ClosableView closableView) {
        this.presenter = presenter;
        this.callback = callback;
        this.closableView = closableView;
    }

    @Override
    public void onCloseClick() {
        // callback must be a RichMediaAdContentView$b, because closeView casts it to that type.
        CloseDialogHolder.closeView(callback, closableView);
    }
}
