// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.RepeatableActionFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

import android.os.Handler;

public class RepeatableActionFactory {
    public RepeatableActionFactory(Handler handler) {
    }
}
