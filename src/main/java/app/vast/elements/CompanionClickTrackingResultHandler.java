/*
 * Gathers each parsed CompanionClickTracking result. A present value is appended to the
 * companion's click-tracking list and the result's errors are merged into the shared errors list,
 * so several tracking tags build up one ordered list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class CompanionClickTrackingResultHandler implements NonNullConsumer {
    public final List companionClickTrackings;
    public final List errors;

    public CompanionClickTrackingResultHandler(List list, List list2) {
        this.companionClickTrackings = list;
        this.errors = list2;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.companionClickTrackings;
        List list2 = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // A null value is skipped rather than stored.
        Objects.onNotNull(parseResult.value, list::add);
        Helpers.addAllIfNotNull(list2, list2, parseResult.errors);
    }
}
