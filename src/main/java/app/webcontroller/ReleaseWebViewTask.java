package app.webcontroller;

import com.verizon.ads.webcontroller.WebController;

/**
 * The type Release web view task.
 */
public final class ReleaseWebViewTask implements Runnable {
    public final WebController webController;

    /**
     * Instantiates a new Release web view task.
     *
     * @param webController the web controller
     */
    public ReleaseWebViewTask(WebController webController) {
        this.webController = webController;
    }

    @Override
    public void run() {
        // release the VASAdsWebView and null the reference
        if (this.webController.d != null) {
            this.webController.d.release();
            this.webController.d = null;
        }
    }
}
