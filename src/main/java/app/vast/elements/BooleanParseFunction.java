/*
 * Converts an XML text value to a Boolean, accepting only "true" or "false" and throwing
 * ConversionException for anything else.
 */
package app.vast.elements;

import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import app.util2.Helpers;

public final class BooleanParseFunction implements CheckedFunction {
    public static final BooleanParseFunction INSTANCE = new BooleanParseFunction();

    public BooleanParseFunction() {
    }

    @Override
    public final Object apply(Object obj) throws ConversionException {
        String str = (String) obj;
        int i = RegistryXmlParser.a;
        // Matching ignores case, so "TRUE" and "False" both convert; a null input throws
        // NullPointerException here rather than ConversionException.
        if (str.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (str.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        // For example, "yes" ends here, with the offending text quoted inside the message.
        throw new ConversionException(Helpers.joinThreeStrings("Cannot convert: \"", str, "\" to boolean"));
    }
}
