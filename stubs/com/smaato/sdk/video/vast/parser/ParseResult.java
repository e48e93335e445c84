// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.parser.ParseResult (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ParseResult<T> {
    public final T value;
    public final List<ParseError> errors;

    public ParseResult(T value, List<ParseError> errors) {
        this.value = value;
        this.errors = errors;
    }
}
