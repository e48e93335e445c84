package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

/**
 * Collects a parse result's value into the values list and its errors into the shared list.
 */
public final class ParseResultCollector implements Consumer {
    public final List values;
    public final List errors;

    public ParseResultCollector(List list, List list2) {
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
