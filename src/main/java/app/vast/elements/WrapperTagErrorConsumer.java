/*
 * Turns an exception raised while reading tags inside a Wrapper element into a parse report. It
 * calls Helpers.addParseError with the Wrapper element name and the shared error list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

import app.util2.Helpers;

public final class WrapperTagErrorConsumer implements Consumer<Exception> {

    public final List<ParseError> errorList;

    public WrapperTagErrorConsumer(List<ParseError> errorList) {
        this.errorList = errorList;
    }

    @Override
    public void accept(Exception e) {
        Helpers.addParseError("Unable to parse tags in Wrapper", e, "Wrapper", errorList);
    }
}
