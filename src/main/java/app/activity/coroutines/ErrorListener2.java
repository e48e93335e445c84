/*
 * Handles MediaPlayer playback errors for the controller. After logging, it passes a block running
 * videoCompletionTask and a CreateVideoViewCoroutine to g1, reports a player error naming the ad
 * id, calls handleVideoError, and then passes a CreateVideoViewStateCoroutine to g1.
 */
package app.activity.coroutines;

import android.media.MediaPlayer;

import com.hyprmx.android.sdk.activity.HyprMXVastViewController;
import com.hyprmx.android.sdk.utility.HyprMXLog;

import analytics.ClientErrorController;
import app.utility.ErrorType;

/**
 * On a playback error, logs and reports it, then lets the controller handle the failure.
 */
public final class ErrorListener2 implements MediaPlayer.OnErrorListener {
    public final HyprMXVastViewController vastController;

    public ErrorListener2(HyprMXVastViewController vastController) {
        this.vastController = vastController;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        HyprMXVastViewController vastController = this.vastController;
        int classInitMarker = HyprMXVastViewController.classInitMarker;
        HyprMXLog.e("There was an error trying to play the video.");
        x.a.b0.b.a_2.g1(vastController, null, null, (scope, continuation) -> VideoCompletionTaskKt.videoCompletionTask(vastController, continuation), 3, null);
        x.a.b0.b.a_2.g1(vastController, null, null, new CreateVideoViewCoroutine(vastController), 3, null);
        ((ClientErrorController) vastController.errorReporter).sendClientError(ErrorType.HYPRErrorTypeVastPlayerError, "There was an error trying to play the video for ad id: " + vastController.adId, 3);
        // handleVideoError runs after the error report and before the last g1 call, so that final
        // call happens only once the controller has handled the failure.
        vastController.handleVideoError();
        x.a.b0.b.a_2.g1(vastController, null, null, new CreateVideoViewStateCoroutine(vastController), 3, null);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // OnCompletionListener, and CompletionListener's completion path is not started by the
        // failure.
        return true;
    }
}
