// Stand-in for the Smaato SDK (ad service, not rebuilt): a whole VAST document, as VastDocumentParser reads it: its
// version, its ads and the addresses of its Error elements.
package com.smaato.sdk.video.vast.model;

import java.util.ArrayList;
import java.util.List;

public class VastDocument {
    public String version;
    public final List<Ad> ads = new ArrayList<>();
    public final List<String> errors = new ArrayList<>();
}
