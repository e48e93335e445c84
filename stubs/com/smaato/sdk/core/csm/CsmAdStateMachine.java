// Stand-in for Smaato SDK type com.smaato.sdk.core.csm.CsmAdStateMachine (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.csm;

import com.smaato.sdk.core.util.StateMachine;

public class CsmAdStateMachine {
    public static StateMachine newInstance() {
        return new StateMachine<>();
    }
}
