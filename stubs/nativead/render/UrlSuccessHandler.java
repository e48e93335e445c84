// Stand-in for a Smaato SDK type (ad service, not rebuilt): the end of a url's handling; a url that no activity opened is
// logged.
package nativead.render;

import com.smaato.sdk.flow.Action1;
import com.smaato.sdk.log.Logger;

public final class UrlSuccessHandler implements Action1<Boolean> {

    public final String url;

    public UrlSuccessHandler(String url) {
        this.url = url;
    }

    @Override
    public void invoke(Boolean launched) {
        if (!Boolean.TRUE.equals(launched)) {
            Logger.w("No activity opened %s", url);
        }
    }
}
