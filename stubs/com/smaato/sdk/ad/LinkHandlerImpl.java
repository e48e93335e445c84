// Stand-in for Smaato SDK type com.smaato.sdk.ad.LinkHandlerImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

import java.util.List;

public class LinkHandlerImpl {

    public enum a_2 {
        FALLBACK_SUCCESS, FAILURE
    }

    public void b(List<?> list) {
    }

    public Object j(String text) {
        return null;
    }
}
