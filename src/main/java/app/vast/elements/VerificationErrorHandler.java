/*
 * Error callback for tags inside Verification that fail to parse. The exception goes with a fixed
 * message and the Verification tag to Helpers.addParseError along with the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class VerificationErrorHandler implements Consumer {

    public final List errors;

    public VerificationErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse tags in Verification", (Exception) obj, "Verification", this.errors);
    }
}
