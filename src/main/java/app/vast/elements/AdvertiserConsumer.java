/*
 * Takes the parsed Advertiser element of an InLine ad and sets its value on the shared InLine
 * builder. It then hands the element's parse errors, with the shared error list, to
 * Helpers.addAllIfNotNull.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class AdvertiserConsumer implements NonNullConsumer<ParseResult<Advertiser>> {

    public final InLine.Builder inLineBuilder;
    public final List<ParseError> errorList;

    public AdvertiserConsumer(InLine.Builder inLineBuilder, List<ParseError> errorList) {
        this.inLineBuilder = inLineBuilder;
        this.errorList = errorList;
    }

    @Override
    public void accept(ParseResult<Advertiser> result) {
        // setAdvertiser is skipped for a null value, so the builder keeps whatever it already
        // held.
        if (result.value != null) {
            inLineBuilder.setAdvertiser(result.value);
        }
        Helpers.addAllIfNotNull(errorList, errorList, result.errors);
    }
}
