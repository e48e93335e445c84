/*
 * Forwards the outcome of a web view data load to the caller's LoadListener, but only while
 * webController.b is false, first removing any pending runnable a from WebController.k's callbacks
 * and clearing it.
 */
package app.webcontroller;

import com.verizon.ads.ErrorInfo;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.VASAdsWebView;

public final class LoadDataCompleteListener implements VASAdsWebView.LoadDataListener {
    public final WebController webController;
    public final WebController.LoadListener loadListener;

    public LoadDataCompleteListener(WebController webController, WebController.LoadListener loadListener) {
        this.webController = webController;
        this.loadListener = loadListener;
    }

    @Override
    public void onComplete(final ErrorInfo errorInfo) {
        // disconnect load timer
        if (!this.webController.b) {

            if (this.webController.a != null) {
                WebController.h.d("Stopping load timer");
                WebController.k.removeCallbacks(this.webController.a);
                // Clearing a makes the null check above skip the removal if onComplete runs again.
                this.webController.a = null;
            }

            this.loadListener.onComplete(errorInfo);
        }
    }
}
