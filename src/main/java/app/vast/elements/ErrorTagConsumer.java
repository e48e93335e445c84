package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

/**
 * Records an Error tag parse failure in the shared errors list, tagged "Error".
 */
public final class ErrorTagConsumer implements Consumer {
    public final List errors;

    public ErrorTagConsumer(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse Error value", (Exception) obj, "Error", this.errors);
    }
}
