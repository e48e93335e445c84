// Stand-in for Smaato SDK type com.smaato.sdk.richmedia.mraid.exception.MraidException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.richmedia.mraid.exception;

public class MraidException extends Exception {
}
