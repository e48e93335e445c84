/*
 * Takes the parsed Linear element of a Creative and sets its value on the shared Creative builder.
 * It then hands the parse errors, with the shared error list, to Helpers.addAllIfNotNull.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class LinearConsumer implements NonNullConsumer<ParseResult<Linear>> {

    public final Creative.Builder creativeBuilder;
    public final List<ParseError> errorList;

    public LinearConsumer(Creative.Builder creativeBuilder, List<ParseError> errorList) {
        this.creativeBuilder = creativeBuilder;
        this.errorList = errorList;
    }

    @Override
    public void accept(ParseResult<Linear> result) {
        // The value is passed to setLinear without a null check, unlike the null-guarded consumers
        // alongside it.
        creativeBuilder.setLinear(result.value);
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
