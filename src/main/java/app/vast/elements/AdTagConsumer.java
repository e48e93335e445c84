package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

/**
 * Collects each parsed Ad into the ads list and merges that parse's errors into the shared list.
 */
public final class AdTagConsumer implements NonNullConsumer {
    public final List values;
    public final List errors;

    public AdTagConsumer(List list, List list2) {
        this.values = list;
        this.errors = list2;
    }

    @Override
    public final void accept(Object obj) {
        ParseResult parseResult = (ParseResult) obj;
        // Null values are dropped so the list holds only parsed ones; errors are still merged.
        if (parseResult.value != null) {
            values.add(parseResult.value);
        }
        Helpers.addAllIfNotNull(errors, errors, parseResult.errors);
    }
}
