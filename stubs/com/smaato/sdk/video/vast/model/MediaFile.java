// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.MediaFile (ad service, not rebuilt): a Linear's video file,
// as MediaFileParser reads it.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public String url;
    public String type;
    public String delivery;
}
