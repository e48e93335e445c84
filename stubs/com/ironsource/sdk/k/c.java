// Stand-in for ironSource SDK type com.ironsource.sdk.k.c (ad service, not rebuilt): only the members the app calls.
// The listener of a page load: loaded, or failed with a reason.
package com.ironsource.sdk.k;

public interface c {
    void a(com.ironsource.sdk.h.c page);

    void a(com.ironsource.sdk.h.c page, com.ironsource.sdk.g.e errorReason);
}
