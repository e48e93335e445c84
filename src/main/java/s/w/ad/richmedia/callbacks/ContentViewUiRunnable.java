/*
 * Queues a HideProgressIndicatorRunnable through Threads.runOnUi, so the view's progress indicator
 * is hidden; UrlLaunchConsumer passes it to the launcher as one of two callbacks.
 */
package s.w.ad.richmedia.callbacks;

import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ContentViewUiRunnable implements Runnable {
    public final RichMediaAdContentView view;
    
    public ContentViewUiRunnable(final RichMediaAdContentView view) {
        this.view = view;
    }
    
    @Override
    public final void run() {
        final RichMediaAdContentView view = this.view;
        Threads.runOnUi(new HideProgressIndicatorRunnable(view));
    }
}
