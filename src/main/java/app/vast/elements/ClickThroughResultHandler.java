/*
 * Receives the parsed ClickThrough result for a VideoClicks element. It stores the result's value
 * as the builder's click-through beacon and appends any errors the result carries to the shared
 * errors list.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ParseResult;

import java.util.List;

import app.util2.Helpers;

public final class ClickThroughResultHandler implements NonNullConsumer {
    public final VideoClicks.Builder builder;
    public final List errors;

    public ClickThroughResultHandler(VideoClicks.Builder builder, List list) {
        this.builder = builder;
        this.errors = list;
    }

    @Override
    public final void accept(Object obj) {
        VideoClicks.Builder builder = this.builder;
        List list = this.errors;
        ParseResult parseResult = (ParseResult) obj;
        // The value goes to the builder even when null, unlike the list handlers, which skip null
        // values.
        builder.setClickThrough((VastBeacon) parseResult.value);
        Helpers.addAllIfNotNull(list, list, parseResult.errors);
    }
}
