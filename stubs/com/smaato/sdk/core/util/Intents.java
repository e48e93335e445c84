// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Intents (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public class Intents {
}
