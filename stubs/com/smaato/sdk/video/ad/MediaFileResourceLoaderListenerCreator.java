// Stand-in for Smaato SDK type com.smaato.sdk.video.ad.MediaFileResourceLoaderListenerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.ad;

public class MediaFileResourceLoaderListenerCreator {
}
