/*
 * Turns an exception raised while reading an Advertiser name into a parse report. It calls
 * Helpers.addParseError with a fixed message, the Advertiser element name and the shared error
 * list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

import app.util2.Helpers;

public final class AdvertiserNameErrorConsumer implements Consumer<Exception> {

    public final List<ParseError> errorList;

    public AdvertiserNameErrorConsumer(List<ParseError> errorList) {
        this.errorList = errorList;
    }

    @Override
    public void accept(Exception e) {
        Helpers.addParseError("Unable to parse Advertiser name value", e, "Advertiser", errorList);
    }
}
