/*
 * Disposing passes the stored listener to the stored view's removeOnAttachStateChangeListener. The
 * constructor takes the listener before the view.
 */
package app.view.dispose;

import android.view.View;

import com.smaato.sdk.util.Disposable;
import com.smaato.sdk.view.Views$a;

public final class AttachListenerDisposable implements Disposable {

    public final View view;
    public final Views$a listener;

    public AttachListenerDisposable(Views$a listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void dispose() {
        view.removeOnAttachStateChangeListener(listener);
    }
}
