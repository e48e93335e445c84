/*
 * Records a failure to parse an AdParameters body. The exception it receives is passed, with a
 * fixed message and the AdParameters tag, to Helpers.addParseError along with the caller's errors
 * list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class AdParametersErrorHandler implements Consumer {

    public final List errors;

    public AdParametersErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse AdParameters body", (Exception) obj, "AdParameters", this.errors);
    }
}
