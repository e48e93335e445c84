// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.StaticResourceParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class StaticResourceParser {
    public static int a;
}
