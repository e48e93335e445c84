// Stand-in for Smaato SDK type com.smaato.sdk.log.Logger (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.log;

public class Logger {
}
