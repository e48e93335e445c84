/*
 * Routes each child tag name inside an Icon element to the matching call on the shared
 * RegistryXmlParser. StaticResource, IFrameResource, HTMLResource and IconViewTracking values are
 * appended to separate lists owned by the caller. IconClicks is parsed as a whole and set on the
 * Icon builder. Every branch reports failures into one shared errors list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

import app.util2.Helpers;

public final class IconChildHandler implements Consumer {
    public final RegistryXmlParser parser;
    public final List staticResources;
    public final List errors;
    public final List iframeResources;
    public final List htmlResources;
    public final List iconViewTrackings;
    public final Icon.Builder builder;

    public IconChildHandler(RegistryXmlParser registryXmlParser, List list, List list2, List list3, List list4, List list5, Icon.Builder builder) {
        this.parser = registryXmlParser;
        this.staticResources = list;
        this.errors = list2;
        this.iframeResources = list3;
        this.htmlResources = list4;
        this.iconViewTrackings = list5;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        RegistryXmlParser registryXmlParser = this.parser;
        List list = this.staticResources;
        List list2 = this.errors;
        List list3 = this.iframeResources;
        List list4 = this.htmlResources;
        List list5 = this.iconViewTrackings;
        Icon.Builder builder = this.builder;
        String str = (String) obj;
        // The name is the receiver here, so a null name throws NullPointerException, unlike the
        // companion dispatcher; unknown names fall through every branch and are ignored.
        if (str.equalsIgnoreCase("StaticResource")) {
            registryXmlParser.parseClass("StaticResource", new StaticResourceResultHandler(list, list2));
        } else if (str.equalsIgnoreCase("IFrameResource")) {
            registryXmlParser.parseString(Helpers.listAdder(list3, list3), new IconIFrameErrorHandler(list2));
        } else if (str.equalsIgnoreCase("HTMLResource")) {
            registryXmlParser.parseString(Helpers.listAdder(list4, list4), new IconHtmlErrorHandler(list2));
        } else if (str.equalsIgnoreCase("IconViewTracking")) {
            // IconViewTracking is read as plain text, and each string is appended to the
            // view-tracking list.
            registryXmlParser.parseString(Helpers.listAdder(list5, list5), new IconViewTrackingErrorHandler(list2));
        } else if (str.equalsIgnoreCase("IconClicks")) {
            registryXmlParser.parseClass("IconClicks", new IconClicksResultHandler(builder, list2));
        }
    }
}
