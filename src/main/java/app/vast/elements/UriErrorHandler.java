/*
 * Records a URI value that failed to parse. It passes the exception, with a fixed message and the
 * lowercase uri tag, to Helpers.addParseError.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class UriErrorHandler implements Consumer {

    public final List errors;

    public UriErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse URI value", (Exception) obj, "uri", this.errors);
    }
}
