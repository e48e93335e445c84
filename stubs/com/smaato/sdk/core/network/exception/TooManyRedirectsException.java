// Stand-in for Smaato SDK type com.smaato.sdk.core.network.exception.TooManyRedirectsException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.exception;

public class TooManyRedirectsException extends Exception {
}
