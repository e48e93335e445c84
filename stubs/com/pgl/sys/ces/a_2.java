// Stand-in for Pangle SDK type com.pgl.sys.ces.a_2 (Pangle SDK internals, ad service, not rebuilt): only the members the app calls.
// The SDK keeps its JSON keys encoded; the stand-in's keys are plain, so decoding hands them back.
package com.pgl.sys.ces;

public class a_2 {
    public static String a1645007836553dc(String encoded) {
        return encoded;
    }
}
