// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdResponseParser (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdResponseParser {
    public CsmAdResponseParser(Object value) {
    }
}
