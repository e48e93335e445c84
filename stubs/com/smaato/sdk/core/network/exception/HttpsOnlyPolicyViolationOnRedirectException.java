// Stand-in for Smaato SDK type com.smaato.sdk.core.network.exception.HttpsOnlyPolicyViolationOnRedirectException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.exception;

public class HttpsOnlyPolicyViolationOnRedirectException extends Exception {
}
