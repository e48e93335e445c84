// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdObject (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdObject {
    /** The mediated network that the ad response names. */
    private final Network network;

    public CsmAdObject(Network network) {
        this.network = network;
    }

    public Network getNetwork() {
        return network;
    }
}
