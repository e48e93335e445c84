/*
 * Routes each child tag name found inside a Creative element to a matching sub-parser.
 * UniversalAdId, CompanionAds and Linear are each parsed by class through the RegistryXmlParser,
 * each with a consumer that writes into the same Creative builder and error list.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class CreativeTagConsumer implements Consumer<String> {

    public final RegistryXmlParser xmlParser;
    public final Creative.Builder creativeBuilder;
    public final List<ParseError> errorList;

    public CreativeTagConsumer(RegistryXmlParser xmlParser, Creative.Builder creativeBuilder, List<ParseError> errorList) {
        this.xmlParser = xmlParser;
        this.creativeBuilder = creativeBuilder;
        this.errorList = errorList;
    }

    @Override
    public void accept(String s) {
        // Names are matched ignoring case, so "linear" and "LINEAR" both select the Linear branch.
        // Any other name fails all three checks, and nothing is parsed for it here.
        if (s.equalsIgnoreCase("UniversalAdId")) {
            xmlParser.parseClass("UniversalAdId", new UniversalAdIdConsumer(creativeBuilder, errorList));
        } else if (s.equalsIgnoreCase("CompanionAds")) {
            xmlParser.parseClass("CompanionAds", new CompanionAdsConsumer(creativeBuilder, errorList));
        } else if (s.equalsIgnoreCase("Linear")) {
            xmlParser.parseClass("Linear", new LinearConsumer(creativeBuilder, errorList));
        }
    }
}
