// Stand-in for Smaato SDK type com.smaato.sdk.core.Config (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class Config {
}
