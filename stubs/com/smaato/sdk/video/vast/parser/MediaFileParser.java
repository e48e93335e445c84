// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.MediaFileParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public class MediaFileParser {
    public static int a;
}
