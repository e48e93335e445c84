/*
 * Passes a non-null ParseResult to a new ParseResultCollector built over the same values and
 * errors lists. A null result is skipped, so the collector never receives one.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

public final class ParseResultForwarder implements NonNullConsumer {
    public final List values;
    public final List errors;

    public ParseResultForwarder(List list, List list2) {
        this.values = list;
        this.errors = list2;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.values;
        List list2 = this.errors;
        // Each call creates a fresh collector, so only the two lists carry anything from one
        // result to the next.
        Objects.onNotNull((ParseResult) obj, new ParseResultCollector(list, list2));
    }
}
