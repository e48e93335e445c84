// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.RegistryXmlParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class RegistryXmlParser {
    public void parseClass(String arg0, Object arg1) {
    }

    public static int a;
}
