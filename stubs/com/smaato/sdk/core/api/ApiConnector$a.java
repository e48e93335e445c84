// Stand-in for Smaato SDK type com.smaato.sdk.core.api.ApiConnector$a (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.api;

public class ApiConnector$a {
    public ApiConnector this$0;
}
