/*
 * Dispatches the children of a VideoClicks element to the shared RegistryXmlParser. ClickThrough
 * is parsed and set on the VideoClicks builder, while each ClickTracking and CustomClick is parsed
 * and appended to its own list. All three result handlers write to one errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class VideoClicksChildHandler implements Consumer {
    public final RegistryXmlParser parser;
    public final VideoClicks.Builder builder;
    public final List errors;
    public final List clickTrackings;
    public final List customClicks;

    public VideoClicksChildHandler(RegistryXmlParser registryXmlParser, VideoClicks.Builder builder, List list, List list2, List list3) {
        this.parser = registryXmlParser;
        this.builder = builder;
        this.errors = list;
        this.clickTrackings = list2;
        this.customClicks = list3;
    }

    @Override
    public final void accept(Object obj) {
        RegistryXmlParser registryXmlParser = this.parser;
        VideoClicks.Builder builder = this.builder;
        List list = this.errors;
        List list2 = this.clickTrackings;
        List list3 = this.customClicks;
        String str = (String) obj;
        // Matching ignores case, and a null name throws here because it is the receiver; any other
        // tag name is skipped.
        if (str.equalsIgnoreCase("ClickThrough")) {
            registryXmlParser.parseClass("ClickThrough", new ClickThroughResultHandler(builder, list));
        } else if (str.equalsIgnoreCase("ClickTracking")) {
            registryXmlParser.parseClass("ClickTracking", new ClickTrackingResultHandler(list2, list));
        } else if (str.equalsIgnoreCase("CustomClick")) {
            registryXmlParser.parseClass("CustomClick", new CustomClickResultHandler(list3, list));
        }
    }
}
