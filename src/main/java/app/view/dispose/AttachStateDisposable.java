/*
 * Disposing passes the stored listener to the stored view's removeOnAttachStateChangeListener. The
 * constructor takes the listener first and the view second.
 */
package app.view.dispose;

import android.view.View;

import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.view.Views$b;

public final class AttachStateDisposable implements Disposable {

    public final View view;
    public final Views$b listener;

    public AttachStateDisposable(Views$b listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void dispose() {
        view.removeOnAttachStateChangeListener(listener);
    }
}
