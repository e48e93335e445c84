// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.ExoPlayer (no registry serves ExoPlayer 2.x); called members only.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);
}
