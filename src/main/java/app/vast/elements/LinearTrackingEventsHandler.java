/*
 * Applies the parsed TrackingEvents result to a Linear builder by casting its value to a List and
 * setting it. It then merges the result's errors into the shared errors list.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class LinearTrackingEventsHandler implements NonNullConsumer {
    public final Linear.Builder builder;
    public final List errors;

    public LinearTrackingEventsHandler(Linear.Builder builder, List list) {
        this.builder = builder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Linear.Builder builder = this.builder;
        List list = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // Unlike the companion version, this also passes a null value to the setter.
        builder.setTrackingEvents((List) parseResult.value);
        Helpers.addAllIfNotNull(list, list, parseResult.errors);
    }
}
