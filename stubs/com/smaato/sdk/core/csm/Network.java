// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.Network (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class Network {
    private final String name;
    private final String className;

    public Network(String name, String className) {
        this.name = name;
        this.className = className;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return className;
    }

    /** A network is custom when the response names the class of its adapter. */
    public boolean isCustomCsmNetwork() {
        return className != null && !className.isEmpty();
    }
}
