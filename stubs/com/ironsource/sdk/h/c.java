// Stand-in for ironSource SDK type com.ironsource.sdk.h.c (ad service, not rebuilt): only the members the app calls.
// A page (a file the SDK loads), known by its name.
package com.ironsource.sdk.h;

public class c {
    private final String name;

    public c(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
