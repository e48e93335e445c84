package app.webcontroller;

import android.content.Context;

import com.verizon.ads.EnvironmentInfo;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.webcontroller.WebController;
import com.verizon.ads.webview.VASAdsMRAIDWebView;

/**
 * The type Create web view task.
 */
public final class CreateWebViewTask implements Runnable {
    public final WebController webController;
    public final Context context;
    public final boolean mraidEnabled;
    public final EnvironmentInfo.AdvertisingIdInfo advertisingIdInfo;
    public final WebController.LoadListener loadListener;

    /**
     * Instantiates a new Create web view task.
     *
     * @param webController   the web controller
     * @param context         the context
     * @param mraidEnabled    the mraid enabled
     * @param advertisingIdInfo the advertising id info
     * @param loadListener    the load listener
     */
    public CreateWebViewTask(WebController webController, Context context, boolean mraidEnabled, EnvironmentInfo.AdvertisingIdInfo advertisingIdInfo, WebController.LoadListener loadListener) {
        this.webController = webController;
        this.context = context;
        this.mraidEnabled = mraidEnabled;
        this.advertisingIdInfo = advertisingIdInfo;
        this.loadListener = loadListener;
    }

    /**
     * Must run on the UI thread; LoadWebContentTask posts it there. Any exception from building
     * the view or from loadData is reported to loadListener with code -3.
     */
    @Override
    public void run() {
        // create the VASAdsMRAIDWebView and load the content into it here
        try {
            this.webController.d = new VASAdsMRAIDWebView(this.context, this.mraidEnabled, this.advertisingIdInfo,
                    this.webController.new WebControllerVASAdsMRAIDWebViewListener(null));
            // Loads the content in e as UTF-8 with a null MIME type; loadListener hears about the
            // result through LoadDataCompleteListener.
            this.webController.d.loadData(this.webController.e, null, "UTF-8", new LoadDataCompleteListener(this.webController, this.loadListener));
        } catch (Exception e) {
            // If loadData throws, d keeps the view that was just built, even though the failure is
            // reported.
            WebController.h.e("Error creating VASAdsMRAIDWebView.");
            this.loadListener.onComplete(new ErrorInfo(WebController.i, "Error creating VASAdsMRAIDWebView.", -3));
        }
    }
}
