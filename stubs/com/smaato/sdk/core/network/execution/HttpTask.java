// Stand-in for Smaato SDK type com.smaato.sdk.core.network.execution.HttpTask (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.execution;

public class HttpTask {
}
