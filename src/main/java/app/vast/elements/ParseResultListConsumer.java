/*
 * Gathers the value of each ParseResult into a list owned by the caller, skipping null values. It
 * also hands each result's errors, with the shared error list, to Helpers.addAllIfNotNull. Values
 * pile up across calls, so one instance can collect every repeat of an element.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class ParseResultListConsumer implements NonNullConsumer<ParseResult<?>> {

    /**
     * The list is raw so that results of any type can be added. The unchecked warning this causes
     * is suppressed on accept.
     */
    public final List resultValues;
    public final List<ParseError> errorList;

    public ParseResultListConsumer(List resultValues, List<ParseError> errorList) {
        this.resultValues = resultValues;
        this.errorList = errorList;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(ParseResult<?> result) {
        Object value = result.value;
        if (value != null) {
            resultValues.add(value);
        }
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
