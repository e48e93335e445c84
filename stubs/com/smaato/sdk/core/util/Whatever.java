// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Whatever (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

public interface Whatever {
    Whatever INSTANCE = null;
}
