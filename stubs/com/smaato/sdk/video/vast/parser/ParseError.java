// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.ParseError (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public interface ParseError {
    public static Object buildFrom(String text, Exception exception) {
        return null;
    }
}
