// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.RegistryXmlParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
    public void parseClass(String text, Object value) {
    }

    public static int a;
}
