// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.model.StaticResource (ad service, not rebuilt): a companion's
// or icon's image or script address and its kind, as StaticResourceParser reads them.
package com.smaato.sdk.video.vast.model;

import java.util.Locale;

public class StaticResource {
    public final String uri;
    public final CreativeType creativeType;

    public StaticResource(String uri, CreativeType creativeType) {
        this.uri = uri;
        this.creativeType = creativeType;
    }

    public enum CreativeType {
        IMAGE,
        JAVASCRIPT;

        /** The kind of a MIME type (image/png, application/x-javascript...), or null for one that shows nothing. */
        public static CreativeType parse(String text) {
            if (text == null) {
                return null;
            }
            String type = text.trim().toLowerCase(Locale.ROOT);
            if (type.startsWith("image/")) {
                return IMAGE;
            }
            if (type.equals("application/javascript") || type.equals("application/x-javascript")) {
                return JAVASCRIPT;
            }
            return null;
        }
    }
}
