// Stand-in for Smaato SDK type com.smaato.sdk.core.framework.SomaApiContext (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.framework;

public class SomaApiContext {
}
