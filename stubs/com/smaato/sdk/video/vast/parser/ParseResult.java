// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.ParseResult (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

public interface ParseResult<T> {
    Object value = null;

    Object errors = null;
}
