/*
 * Applies the parsed IconClicks result to an Icon builder. The value is cast to IconClicks and set
 * directly, and any errors the result carries are merged into the errors list shared with the
 * other icon handlers.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class IconClicksResultHandler implements NonNullConsumer {
    public final Icon.Builder builder;
    public final List errors;

    public IconClicksResultHandler(Icon.Builder builder, List list) {
        this.builder = builder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        Icon.Builder builder = this.builder;
        List list = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // There is no null check, so an empty result still reaches the setter.
        builder.setIconClicks((IconClicks) parseResult.value);
        Helpers.addAllIfNotNull(list, list, parseResult.errors);
    }
}
