/*
 * Runnable that reaches the loader through the captured outer object. It clears the loader's
 * pending click action, then disables auto-reload.
 */
package app.banner.callbacks;

import com.smaato.sdk.banner.widget.BannerViewLoader;

public final class ClickPendingResetTask implements Runnable {

    public final BannerViewLoader.a_2 outer;

    public ClickPendingResetTask(BannerViewLoader.a_2 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.this$0.clickPendingActionRef.set(null);
        outer.this$0.disableAutoReload();
    }
}
