// Stand-in for Smaato SDK type com.smaato.sdk.ad.LinkHandlerImpl (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.ad;

import java.util.List;

public class LinkHandlerImpl {

    public static interface a_2 {
    }

    public void b(List<?> list) {
    }

    public static Object a_2;

    public Object j(String text) {
        return null;
    }
}
