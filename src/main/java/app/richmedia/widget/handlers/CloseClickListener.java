/*
 * Turns a plain view click into the closable view's close notification.
 */
package app.richmedia.widget.handlers;

import android.view.View;

import com.smaato.sdk.richmedia.widget.ClosableView;

final public class CloseClickListener implements View.OnClickListener {

    public final ClosableView closableView;

    public CloseClickListener(ClosableView closableView) {
        this.closableView = closableView;
    }

    @Override
    public void onClick(View v) {
        // Delegates to callOnCloseListener, so a click reaches whichever close listener the view
        // holds.
        closableView.callOnCloseListener();
    }
}
