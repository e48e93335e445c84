/*
 * Hides the stored view's progress indicator when run; every caller shown here queues it through
 * Threads.runOnUi rather than running it directly.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class HideProgressIndicatorRunnable implements Runnable {
    public final RichMediaAdContentView view;

    public HideProgressIndicatorRunnable(final RichMediaAdContentView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.showProgressIndicator(false);
    }
}
