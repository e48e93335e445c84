/*
 * Dispatches each child tag name inside a Companion element to the matching call on the shared
 * RegistryXmlParser. Resource and click-tracking children build up in lists the caller passes in,
 * while AltText, AdParameters, CompanionClickThrough and TrackingEvents go onto the Companion
 * builder. All branches report into one errors list. The handler only holds references and creates
 * no lists of its own.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

import app.util2.Helpers;

public final class CompanionChildHandler implements Consumer {
    public final RegistryXmlParser parser;
    public final List staticResources;
    public final List errors;
    public final List iframeResources;
    public final List htmlResources;
    public final Companion.Builder builder;
    public final List companionClickTrackings;

    /**
     * The five lists are positional, with errors second, so swapping arguments would file values
     * into the wrong list with no error raised.
     */
    public CompanionChildHandler(RegistryXmlParser registryXmlParser, List list, List list2, List list3, List list4, Companion.Builder builder, List list5) {
        this.parser = registryXmlParser;
        this.staticResources = list;
        this.errors = list2;
        this.iframeResources = list3;
        this.htmlResources = list4;
        this.builder = builder;
        this.companionClickTrackings = list5;
    }

    @Override
    public final void accept(Object obj) {
        RegistryXmlParser registryXmlParser = this.parser;
        List list = this.staticResources;
        List list2 = this.errors;
        List list3 = this.iframeResources;
        List list4 = this.htmlResources;
        Companion.Builder builder = this.builder;
        List list5 = this.companionClickTrackings;
        String str = (String) obj;
        // The constant is on the left, so a null name matches nothing instead of throwing; any
        // name outside these eight branches is skipped.
        if ("StaticResource".equalsIgnoreCase(str)) {
            registryXmlParser.parseClass("StaticResource", new CompanionStaticResourceHandler(list, list2));
        } else if ("IFrameResource".equalsIgnoreCase(str)) {
            // IFrame and HTML resources are plain text, so parseString hands each string to a
            // listAdder consumer over the matching resource list.
            registryXmlParser.parseString(Helpers.listAdder(list3, list3), new CompanionIFrameErrorHandler(list2));
        } else if ("HTMLResource".equalsIgnoreCase(str)) {
            registryXmlParser.parseString(Helpers.listAdder(list4, list4), new CompanionHtmlErrorHandler(list2));
        } else if ("AltText".equalsIgnoreCase(str)) {
            registryXmlParser.parseString(builder::setAltText, new AltTextErrorHandler(list2));
        } else if ("AdParameters".equalsIgnoreCase(str)) {
            registryXmlParser.parseClass("AdParameters", new CompanionAdParametersHandler(builder, list2));
        } else if ("CompanionClickThrough".equalsIgnoreCase(str)) {
            registryXmlParser.parseString(builder::setCompanionClickThrough, new CompanionClickThroughErrorHandler(list2));
        } else if ("CompanionClickTracking".equalsIgnoreCase(str)) {
            registryXmlParser.parseClass("CompanionClickTracking", new CompanionClickTrackingResultHandler(list5, list2));
        } else if ("TrackingEvents".equalsIgnoreCase(str)) {
            registryXmlParser.parseClass("TrackingEvents", new CompanionTrackingEventsHandler(builder, list2));
        }
    }
}
