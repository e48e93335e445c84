/*
 * Error callback for parsing AltText text. The received exception is cast to Exception and handed
 * to Helpers.addParseError with a fixed message, the AltText tag and the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class AltTextErrorHandler implements Consumer {

    public final List errors;

    public AltTextErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse AltText", (Exception) obj, "AltText", this.errors);
    }
}
