// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.RegistryXmlParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

public class RegistryXmlParser {
    public void parseClass(String text, Object value) {
    }

    /** Reads the current element's text: the stand-in parses no document, so neither consumer hears anything. */
    public void parseString(Consumer<String> onValue, Consumer<Exception> onError) {
    }

    public static int a;
}
