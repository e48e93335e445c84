// Stand-in for HyprMX SDK type com.hyprmx.android.sdk.assert_.DefaultThreadAssert (ad service, not rebuilt): only the members the app calls.
package com.hyprmx.android.sdk.assert_;

public class DefaultThreadAssert {
}
