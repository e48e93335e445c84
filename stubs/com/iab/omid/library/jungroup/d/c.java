// Stand-in for the IAB Open Measurement SDK's minified argument checks (com.iab.omid.library.jungroup.d.c).
package com.iab.omid.library.jungroup.d;

public final class c {
    private c() {
    }

    public static void a(Object value, String message) {
        if (value == null) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void a(String value, String message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
    }
}
