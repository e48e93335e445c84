/*
 * Takes the parsed list of Creative elements of a Wrapper ad and sets it on the shared Wrapper
 * builder when it is present. It then hands the parse errors, with the shared error list, to
 * Helpers.addAllIfNotNull.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Wrapper;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class CreativesConsumer implements NonNullConsumer<ParseResult<List<Creative>>> {

    public final Wrapper.Builder wrapperBuilder;
    public final List<ParseError> errorList;

    public CreativesConsumer(Wrapper.Builder wrapperBuilder, List<ParseError> errorList) {
        this.wrapperBuilder = wrapperBuilder;
        this.errorList = errorList;
    }

    @Override
    public void accept(ParseResult<List<Creative>> result) {
        // onNotNull guards setCreatives against a null list, so a missing value leaves the builder
        // as it was. An empty list is still set.
        Objects.onNotNull(result.value, wrapperBuilder::setCreatives);
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
