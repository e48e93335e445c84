/*
 * Listener for VAST playback events that does nothing: each callback returns Unit.INSTANCE at once
 * and keeps no state. Each call ends by returning a value rather than suspending, so callers carry
 * on straight away and the completion continuation is never stored or called. Calls in any order
 * or number have no effect.
 */
package app.om;

import app.tracking.VastEventListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpOmSession implements VastEventListener {
    @Override
    public Object onStart(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onFirstQuartile(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onMidpoint(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onThirdQuartile(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onComplete(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    /**
     * positionMs is not read, so progress updates at any rate cost only the call itself.
     */
    @Override
    public Object onProgress(long positionMs, Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onPause(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onResume(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onMute(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onUnmute(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onSkip(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onClick(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onBufferStart(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onBufferEnd(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }

    /**
     * As with every callback here, reporting an impression twice changes nothing.
     */
    @Override
    public Object onImpression(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
