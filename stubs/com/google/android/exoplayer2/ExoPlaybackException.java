// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlaybackException (no registry serves ExoPlayer 2.x); called members only.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends PlaybackException {
    public static final int TYPE_SOURCE = 0;

    public final int type;

    public ExoPlaybackException(int type, Throwable cause) {
        super(null, cause);
        this.type = type;
    }
}
