package app.vast.model;

import z.v.c.Intrinsics;

/**
 * Declares no fields, so an instance holds none of its constructor arguments.
 */
public final class MediaFile {
    public MediaFile(String url, String type) {
        Intrinsics.g(url, "url");
        Intrinsics.g(type, "type");
    }

    // Bits in defaultsMask select an empty default for url (1) and type (2).
    public MediaFile(String url, String type, long bitrate, long fileSize, int defaultsMask) {
        String defaultType = (defaultsMask & 2) == 0 ? type : "";
        Intrinsics.g((defaultsMask & 1) != 0 ? "" : url, "url");
        Intrinsics.g(defaultType, "type");
    }
}
