package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

/**
 * Records an HTMLResource parse failure in the shared errors list, tagged "HTMLResource".
 */
public final class CompanionHtmlErrorHandler implements Consumer {
    public final List errors;

    public CompanionHtmlErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse HTMLResource value", (Exception) obj, "HTMLResource", this.errors);
    }
}
