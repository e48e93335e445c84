// Stand-in for Smaato SDK type com.smaato.sdk.video.resourceloader.VideoResourceTransformer (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.resourceloader;

public class VideoResourceTransformer {
}
