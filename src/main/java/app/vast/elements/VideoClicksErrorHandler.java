/*
 * Error callback for tags inside VideoClicks that fail to parse. The exception is passed with a
 * fixed message and the VideoClicks tag to Helpers.addParseError along with the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class VideoClicksErrorHandler implements Consumer {

    public final List errors;

    public VideoClicksErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse tags in VideoClicks", (Exception) obj, "VideoClicks", this.errors);
    }
}
