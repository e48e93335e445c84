/*
 * Records an exception raised while parsing a CompanionClickThrough value. It passes the
 * exception, a fixed message and the tag name to Helpers.addParseError together with the caller's
 * errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class CompanionClickThroughErrorHandler implements Consumer {

    public final List errors;

    public CompanionClickThroughErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse CompanionClickThrough", (Exception) obj, "CompanionClickThrough", this.errors);
    }
}
