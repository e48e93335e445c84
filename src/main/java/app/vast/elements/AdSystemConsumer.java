/*
 * Takes the parsed AdSystem element of an InLine ad and sets its value on the InLine builder. It
 * then hands the element's parse errors, with the shared error list, to Helpers.addAllIfNotNull.
 * The caller supplies both the builder and the list and keeps them.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class AdSystemConsumer implements NonNullConsumer<ParseResult<AdSystem>> {

    public final InLine.Builder inLineBuilder;
    public final List<ParseError> errorList;

    public AdSystemConsumer(InLine.Builder inLineBuilder, List<ParseError> errorList) {
        this.inLineBuilder = inLineBuilder;
        this.errorList = errorList;
    }

    @Override
    public void accept(ParseResult<AdSystem> result) {
        // The value is not null-checked here, so a null value is passed to setAdSystem as well.
        inLineBuilder.setAdSystem(result.value);
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
