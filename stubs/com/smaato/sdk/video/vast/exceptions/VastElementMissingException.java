// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.exceptions.VastElementMissingException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.exceptions;

public class VastElementMissingException extends Exception {
    public VastElementMissingException(String text) {
    }
}
