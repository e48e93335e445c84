// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdObject (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdObject {
    public Network getNetwork() {
        return null;
    }
}
