// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnectorException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class ApiConnectorException extends Exception {
}
