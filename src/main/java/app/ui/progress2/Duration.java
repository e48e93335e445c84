package app.ui.progress2;

import z.v.c.f;

/**
 * The length of an unlock in seconds, where -1 means it never expires.
 */
public abstract class Duration {
    public final long seconds;

    public Duration(long j, f defaultConstructorMarker) {
        this.seconds = j;
    }
}
