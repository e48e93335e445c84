// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.MediaFile (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public String url;
}
