// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.TransferListener (no registry serves ExoPlayer 2.x).
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
