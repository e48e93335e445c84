package app.webcontroller;

import com.verizon.ads.webcontroller.WebController;

/**
 * The type Cancel load timer task.
 */
public final class CancelLoadTimerTask implements Runnable {
    public final WebController webController;

    /**
     * Instantiates a new Cancel load timer task.
     *
     * @param webController the web controller
     */
    public CancelLoadTimerTask(WebController webController) {
        this.webController = webController;
    }

    /**
     * Once b is true, LoadDataCompleteListener drops later load completions, and loadListener is
     * not called from there.
     */
    @Override
    public void run() {
        this.webController.b = true;
    }
}
