// Stand-in for ironSource SDK type com.ironsource.sdk.h.b (ad service, not rebuilt): only the members the app calls.
// The page downloader that owns the metadata store.
package com.ironsource.sdk.h;

public class b {
    public final d d = new d();
}
