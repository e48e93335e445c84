// Stand-in for ExoPlayer 2's com.google.android.exoplayer2.upstream.DefaultBandwidthMeter (no registry serves ExoPlayer 2.x); called members only.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultBandwidthMeter implements TransferListener {

    public static final class Builder {
        public Builder(Context context) {
        }

        public DefaultBandwidthMeter build() {
            return new DefaultBandwidthMeter();
        }
    }
}
