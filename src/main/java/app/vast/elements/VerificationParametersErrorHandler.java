/*
 * Records verification parameters that could not be parsed. It passes the exception, with a fixed
 * message and the VerificationParameters tag, to Helpers.addParseError along with the caller's
 * errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class VerificationParametersErrorHandler implements Consumer {

    public final List errors;

    public VerificationParametersErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse verification parameters", (Exception) obj, "VerificationParameters", this.errors);
    }
}
