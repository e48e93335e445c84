/*
 * Records a Duration value that failed to parse. The exception is passed with a fixed message and
 * the Duration tag to Helpers.addParseError along with the errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

import app.util2.Helpers;

public final class DurationErrorHandler implements Consumer {

    public final List errors;

    public DurationErrorHandler(List list) {
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Helpers.addParseError("Unable to parse Duration value", (Exception) obj, "Duration", this.errors);
    }
}
