// Stand-in for Smaato SDK type com.smaato.sdk.flow.Emitter (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.flow;

public class Emitter {
}
