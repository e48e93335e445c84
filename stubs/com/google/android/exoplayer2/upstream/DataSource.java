// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DataSource (no registry serves ExoPlayer 2.x); called members only.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
