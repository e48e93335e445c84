/*
 * Adds each non-null ParseResult value to a list owned by the caller and hands the result's
 * errors, with the shared error list, to Helpers.addAllIfNotNull.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class ParseResultOptionalConsumer implements NonNullConsumer<ParseResult<?>> {

    public final List resultValues;
    public final List<ParseError> errorList;

    public ParseResultOptionalConsumer(List resultValues, List<ParseError> errorList) {
        this.resultValues = resultValues;
        this.errorList = errorList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(ParseResult<?> result) {
        // onNotNull guards the add, so a null value leaves the list unchanged. Repeated calls keep
        // appending.
        Objects.onNotNull(result.value, resultValues::add);
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
