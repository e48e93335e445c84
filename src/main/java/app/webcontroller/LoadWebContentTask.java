package app.webcontroller;

import android.content.Context;

import com.verizon.ads.EnvironmentInfo;
import com.verizon.ads.utils.ThreadUtils;
import com.verizon.ads.webcontroller.WebController;

/**
 * Resolves the advertising ID info first, then creates and loads the web view in a separate task
 * posted to the UI thread.
 */
public final class LoadWebContentTask implements Runnable {
    public final WebController webController;
    public final Context context;
    public final boolean mraidEnabled;
    public final WebController.LoadListener loadListener;

    /**
     * Instantiates a new Load web content task.
     *
     * @param webController  the web controller
     * @param context        the context
     * @param mraidEnabled   the mraid enabled
     * @param loadListener   the load listener
     */
    public LoadWebContentTask(final WebController webController, final Context context, final boolean mraidEnabled, final WebController.LoadListener loadListener) {
        this.webController = webController;
        this.context = context;
        this.mraidEnabled = mraidEnabled;
        this.loadListener = loadListener;
    }

    @Override
    public void run() {
        // queue up the creation task
        final EnvironmentInfo.AdvertisingIdInfo advertisingIdInfo = EnvironmentInfo.getAdvertisingIdInfo(this.context);
        ThreadUtils.postOnUiThread(new CreateWebViewTask(this.webController, this.context, this.mraidEnabled, advertisingIdInfo, this.loadListener));
    }
}
