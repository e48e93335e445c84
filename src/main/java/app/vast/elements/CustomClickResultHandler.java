/*
 * Handles each parsed CustomClick result inside VideoClicks. A present value is appended to the
 * custom-click list, and any errors the result carries are merged into the errors list shared by
 * the sibling handlers.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class CustomClickResultHandler implements NonNullConsumer {
    public final List customClicks;
    public final List errors;

    public CustomClickResultHandler(List list, List list2) {
        this.customClicks = list;
        this.errors = list2;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.customClicks;
        List list2 = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // Null values are skipped, not stored.
        Objects.onNotNull(parseResult.value, list::add);
        Helpers.addAllIfNotNull(list2, list2, parseResult.errors);
    }
}
