// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.PlaybackException (no registry serves ExoPlayer 2.x).
package com.google.android.exoplayer2;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
