// Stand-in for Smaato SDK type com.smaato.sdk.core.util.Either (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter;

public interface Either<T, U> {
    public static Object right(Exception exception) {
        return null;
    }

    public static Object left(VastVideoPlayerPresenter vastVideoPlayerPresenter) {
        return null;
    }
}
