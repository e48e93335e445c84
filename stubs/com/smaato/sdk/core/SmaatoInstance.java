// Stand-in for Smaato SDK type com.smaato.sdk.core.SmaatoInstance (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core;

public class SmaatoInstance {
    public Object a;

    public com.smaato.sdk.core.util.fi.Supplier<Object> v;

    public Object f;

    public boolean p;
}
