/*
 * Routes child tags of a VAST document by name. The text of an Error tag is collected as a string
 * into errorTags, and read failures are reported through ErrorTagConsumer. An Ad tag is parsed by
 * class with a consumer that is given adList. Any other name is ignored.
 */
package app.vast.elements;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.List;

public final class ErrorOrAdTagConsumer implements Consumer<String> {

    public final RegistryXmlParser xmlParser;
    public final List<String> errorTags;
    public final List<ParseError> errorList;
    public final List adList;

    public ErrorOrAdTagConsumer(RegistryXmlParser xmlParser, List<String> errorTags, List<ParseError> errorList,
                                List adList) {
        this.xmlParser = xmlParser;
        this.errorTags = errorTags;
        this.errorList = errorList;
        this.adList = adList;
    }

    @Override
    public void accept(String s) {
        // Matching ignores case. Both branches give their consumers the same errorList, so string
        // failures and Ad failures are reported to one list.
        if (s.equalsIgnoreCase("Error")) {
            xmlParser.parseString(new StringCollectorConsumer(errorTags), new ErrorTagConsumer(errorList));
        } else if (s.equalsIgnoreCase("Ad")) {
            xmlParser.parseClass("Ad", new AdTagConsumer(adList, errorList));
        }
    }
}
