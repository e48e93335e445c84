// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdStateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

public class CsmAdStateMachine {
    public static Object newInstance() {
        return null;
    }
}
