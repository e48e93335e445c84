/*
 * Reports how long an ad was viewed. A sampled share of view times goes to the event controller,
 * tagged with this viewing's token and id. Only sendViewTime does any work; every other listener
 * callback returns Unit at once. All methods follow Kotlin's suspend calling convention: the
 * continuation is passed on, and either a suspension marker or Unit goes back to the caller.
 */
package ad.viewing.session;

import com.hyprmx.android.sdk.assert_.ThreadAssert;

import java.util.Random;

import analytics.DefaultEventController;
import analytics.EventController;

import app.tracking.VastEventListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ViewTimeTracker implements VastEventListener {
    public final EventController eventController;
    /**
     * The fraction of view times to send, compared against a random float in [0, 1); the value -1
     * is handled by its own rule in sendViewTime.
     */
    public final float sampleRate;
    public final String viewingToken;
    public final String viewingId;
    public final ThreadAssert threadAssert;

    /**
     * Created once per tracker and reused for every sampling draw.
     */
    public final Random random;

    public ViewTimeTracker(EventController eventController, float sampleRate, String viewingToken, String viewingId, ThreadAssert threadAssert) {
        this.eventController = eventController;
        this.sampleRate = sampleRate;
        this.viewingToken = viewingToken;
        this.viewingId = viewingId;
        this.threadAssert = threadAssert;

        this.random = new Random();
    }

    @Override
    public Object sendViewTime(final long viewTime, final Continuation<? super Unit> continuation) {
        // Zero or negative times return before the main-thread check and are never sent.
        if (viewTime <= 0L) {
            return Unit.INSTANCE;
        } else {
            threadAssert.runningOnMainThread();
            // A sample rate of -1 means unset; then 20% of view times are sent
            if ((sampleRate == -1.0f) ? random.nextFloat() <= 0.2f : random.nextFloat() < sampleRate) {
                EventController eventController = this.eventController;
                String viewingToken = this.viewingToken;
                String viewingId = this.viewingId;
                // The time is sent as a decimal string, so 1500 becomes "1500". The cast requires
                // the controller to be a DefaultEventController.
                Object sendDurationUpdateTracking = ((DefaultEventController) eventController).sendDurationUpdateTracking(viewingToken, viewingId, String.valueOf(viewTime), continuation);
                // If the call suspended, the marker is handed back so the caller's coroutine
                // resumes later; any other result is dropped and Unit is returned.
                if (sendDurationUpdateTracking == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return sendDurationUpdateTracking;
                }
            }

            return Unit.INSTANCE;
        }
    }

    @Override
    public Object onAdStarted(final Continuation<? super Unit> continuation) {
        // Like every callback below, this does nothing and completes without suspending.
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdReady(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onBackPressed(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onScreenShown(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAppForeground(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAppBackground(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onTimerTick(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdCompleted(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdVisible(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdFailed(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdHidden(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdClosed(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onAdClicked(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onDestroy(final Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
