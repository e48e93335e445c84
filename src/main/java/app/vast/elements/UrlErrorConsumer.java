/*
 * Reports a failure to read a URL value. It calls Helpers.addParseError with a fixed message, the
 * url element name and the shared error list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;

import java.util.List;

import app.util2.Helpers;

public final class UrlErrorConsumer implements Consumer<Exception> {

    public final List<ParseError> errorList;

    public UrlErrorConsumer(List<ParseError> errorList) {
        this.errorList = errorList;
    }

    @Override
    public void accept(Exception e) {
        // Reading the static field makes sure MediaFileParser is initialized.
        int mediaFileParserInit = MediaFileParser.a;
        // The static read above comes first, so it happens whether or not reporting the error
        // succeeds.
        Helpers.addParseError("Unable to parse URL value", e, "url", errorList);
    }
}
