// Stand-in for a Smaato SDK type (ad service, not rebuilt): logs the failure of a url's handling.
package nativead.render;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.log.Logger;

public final class ErrorLogger implements Action1<Throwable> {

    public final String url;

    public ErrorLogger(String url) {
        this.url = url;
    }

    @Override
    public void invoke(Throwable error) {
        Logger.e(error, "Failed to open %s", url);
    }
}
