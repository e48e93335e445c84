// Stand-in for Smaato SDK type com.smaato.sdk.video.network.VastParsingConsumerFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.network;

public class VastParsingConsumerFactory {
}
