// Stand-in for Smaato SDK type com.smaato.sdk.nativead.NativeAd (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.nativead;

import com.smaato.sdk.core.util.Pair;
import com.smaato.sdk.core.repository.CoreAdTypeStrategy;
import com.smaato.sdk.core.ad.AdRequest;

public class NativeAd {

    public static class a_2 {
    }

    public static class b {
    }

    public static Object a_2;

    public Object states() {
        return null;
    }

    public Object response() {
        return null;
    }

    public static Object b;

    public Pair<AdRequest, CoreAdTypeStrategy> request() {
        return null;
    }
}
