// Stand-in for ironSource SDK type com.ironsource.sdk.g.e (ad service, not rebuilt): only the members the app calls.
// The reason a page failed to load.
package com.ironsource.sdk.g;

public class e {
    private final String message;

    public e(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
