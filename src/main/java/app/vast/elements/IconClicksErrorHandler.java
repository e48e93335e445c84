/*
 * Records an exception from parsing IconClicks. It hands the exception, with a fixed message and
 * the IconClicks tag, to Helpers.addParseError along with the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class IconClicksErrorHandler implements Consumer {

    public final List errors;

    public IconClicksErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse IconClicks value", (Exception) obj, "IconClicks", this.errors);
    }
}
