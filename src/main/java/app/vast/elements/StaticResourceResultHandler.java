/*
 * Collects each parsed StaticResource result for an Icon. A non-null value is appended to the
 * static-resources list, and any errors the result carries are merged into the shared errors list.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class StaticResourceResultHandler implements NonNullConsumer {
    public final List staticResources;
    public final List errors;

    public StaticResourceResultHandler(List list, List list2) {
        this.staticResources = list;
        this.errors = list2;
    }

    @Override
    public final void accept(Object obj) {
        List list = this.staticResources;
        List list2 = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        Object value = parseResult.value;
        // The explicit null check keeps null entries out of the list.
        if (value != null) {
            list.add(value);
        }
        Helpers.addAllIfNotNull(list2, list2, parseResult.errors);
    }
}
