/*
 * Applies the parsed TrackingEvents result to a Companion builder. The value, cast to a List,
 * becomes the builder's tracking events only when present, and the result's errors are merged into
 * the shared errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class CompanionTrackingEventsHandler implements NonNullConsumer {
    public final Companion.Builder builder;
    public final List errors;

    public CompanionTrackingEventsHandler(Companion.Builder builder, List list) {
        this.builder = builder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Companion.Builder builder = this.builder;
        List list = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // Skipping null leaves the builder's earlier tracking events in place; the Linear
        // counterpart sets the value unconditionally.
        Objects.onNotNull((List) parseResult.value, builder::setTrackingEvents);
        Helpers.addAllIfNotNull(list, list, parseResult.errors);
    }
}
