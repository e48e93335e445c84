/*
 * Records an IconClickThrough value that failed to parse. The exception goes with a fixed message
 * and the IconClickThrough tag to Helpers.addParseError along with the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class IconClickThroughErrorHandler implements Consumer {

    public final List errors;

    public IconClickThroughErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse IconClickThrough value", (Exception) obj, "IconClickThrough", this.errors);
    }
}
