// Stand-in for Smaato SDK type com.smaato.sdk.core.lgpd.SomaLgpdDataSource (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.lgpd;

import com.smaato.sdk.sys.LocationAware;

public class SomaLgpdDataSource {
    public SomaLgpdDataSource(LocationAware locationAware) {
    }

    public Object getSomaLgpdData() {
        return null;
    }
}
