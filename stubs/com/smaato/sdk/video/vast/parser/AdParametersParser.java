// Replacement for the Smaato SDK's VAST parser type com.smaato.sdk.video.vast.parser.AdParametersParser (outside code): written from the in-tree callers, it reads a VAST document's elements with Android's pull parser.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdParameters;

import java.util.ArrayList;
import java.util.List;

import app.util2.Helpers;
import app.vast.elements.AdParametersErrorHandler;
import app.vast.elements.BooleanParseFunction;

/**
 * Reads AdParameters: the parameters in its text and its xmlEncoded attribute ("true" or "false").
 */
public class AdParametersParser implements XmlClassParser<AdParameters> {

    @Override
    public ParseResult<AdParameters> parse(RegistryXmlParser parser) {
        List<ParseError> errors = new ArrayList<>();
        AdParameters adParameters = new AdParameters();
        String xmlEncoded = parser.attribute("xmlEncoded");
        if (xmlEncoded != null) {
            try {
                adParameters.xmlEncoded = (Boolean) BooleanParseFunction.INSTANCE.apply(xmlEncoded);
            } catch (Exception e) {
                Helpers.addParseError("Unable to parse xmlEncoded value", e, "xmlEncoded", errors);
            }
        }
        parser.parseString(parameters -> adParameters.parameters = parameters, new AdParametersErrorHandler(errors));
        return new ParseResult<>(adParameters, errors);
    }
}
