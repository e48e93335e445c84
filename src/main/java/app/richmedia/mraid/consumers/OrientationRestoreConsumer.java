/*
 * Restores the orientation that the presenter's OrientationManager saved in originalOrientation,
 * then clears that field so each saved value is restored at most once.
 */
package app.richmedia.mraid.consumers;

import android.app.Activity;
import android.content.Context;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$a;
import com.smaato.sdk.richmedia.mraid.presenter.OrientationManager;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

final public class OrientationRestoreConsumer implements Consumer<RichMediaAdContentView> {

    public final MraidPresenterImpl$a callback;

    public OrientationRestoreConsumer(MraidPresenterImpl$a callback) {
        this.callback = callback;
    }

    @Override
    public void accept(RichMediaAdContentView richMediaAdContentView) {
        OrientationManager manager = callback.this$0.orientationManager;
        Context context = richMediaAdContentView.getContext();
        // The main-thread check runs before the manager's shared originalOrientation field is read
        // or written.
        Threads.ensureMainThread();
        Integer originalOrientation = manager.originalOrientation;
        // A null saved value means there is nothing to restore. If the context is not an Activity,
        // the orientation cannot be set and the saved value is kept for a later call.
        if (originalOrientation != null && context instanceof Activity) {
            OrientationManager.setOrientation((Activity) context, originalOrientation);
            // The field is cleared after setOrientation is called, so a second call does nothing
            // until a new orientation is saved.
            manager.originalOrientation = null;
        }
    }
}
