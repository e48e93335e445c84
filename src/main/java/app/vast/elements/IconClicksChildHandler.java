/*
 * Dispatches the children of an IconClicks element, matching names without regard to case.
 * IconClickThrough text is written straight to the IconClicks builder, and each IconClickTracking
 * is parsed as a whole and added to the trackings list. Both branches share one errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class IconClicksChildHandler implements Consumer {
    public final RegistryXmlParser parser;
    public final IconClicks.Builder builder;
    public final List errors;
    public final List trackings;

    /**
     * This constructor takes the errors list before the trackings list, the reverse of
     * IconClickTrackingResultHandler's order, so the tracking branch below swaps the arguments.
     */
    public IconClicksChildHandler(RegistryXmlParser registryXmlParser, IconClicks.Builder builder, List list, List list2) {
        this.parser = registryXmlParser;
        this.builder = builder;
        this.errors = list;
        this.trackings = list2;
    }

    @Override
    public final void accept(Object obj) {
        RegistryXmlParser registryXmlParser = this.parser;
        IconClicks.Builder builder = this.builder;
        List list = this.errors;
        List list2 = this.trackings;
        String str = (String) obj;
        if (str.equalsIgnoreCase("IconClickThrough")) {
            registryXmlParser.parseString(builder::setIconClickThrough, new IconClickThroughErrorHandler(list));
        } else if (str.equalsIgnoreCase("IconClickTracking")) {
            registryXmlParser.parseClass("IconClickTracking", new IconClickTrackingResultHandler(list2, list));
        }
    }
}
