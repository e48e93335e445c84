/*
 * Does the same work as ContentViewUiRunnable: when run, it queues a HideProgressIndicatorRunnable
 * through Threads.runOnUi, which hides the view's progress indicator.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class DispatchHideProgressRunnable implements Runnable {
    public final RichMediaAdContentView view;

    public DispatchHideProgressRunnable(final RichMediaAdContentView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        final RichMediaAdContentView view = this.view;
        Threads.runOnUi(new HideProgressIndicatorRunnable(view));
    }
}
