// Stand-in for Smaato SDK type com.smaato.sdk.core.network.exception.TaskCancelledException (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.network.exception;

public class TaskCancelledException extends Exception {
}
