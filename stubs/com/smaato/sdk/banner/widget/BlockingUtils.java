// Stand-in for Smaato SDK type com.smaato.sdk.banner.widget.BlockingUtils (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.banner.widget;

public class BlockingUtils {
    public BlockingUtils(Object value) {
    }
}
