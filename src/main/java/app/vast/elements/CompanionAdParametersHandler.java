/*
 * Takes the parsed AdParameters result for a Companion element, sets its value on the companion
 * builder and merges the result's errors into the shared list. Both the builder and the list
 * belong to the caller and are changed in place.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class CompanionAdParametersHandler implements NonNullConsumer {
    public final Companion.Builder builder;
    public final List errors;

    public CompanionAdParametersHandler(Companion.Builder builder, List list) {
        this.builder = builder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Companion.Builder builder = this.builder;
        List list = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // Unlike the tracking handlers, this passes the value to the builder without a null check.
        builder.setAdParameters((AdParameters) parseResult.value);
        Helpers.addAllIfNotNull(list, list, parseResult.errors);
    }
}
