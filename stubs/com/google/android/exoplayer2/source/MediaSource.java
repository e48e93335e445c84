// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.source.MediaSource (no registry serves ExoPlayer 2.x).
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
