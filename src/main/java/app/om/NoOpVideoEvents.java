/*
 * Video event listener whose every callback returns Unit.INSTANCE immediately, with no fields and
 * no side effects. OmSessionImpl.createVideoEvents returns a new instance on each call, so
 * playback reported through it reaches no measurement session. Each call completes by returning a
 * value, so suspending callers continue at once and never wait on it.
 */
package app.om;

import app.tracking.VastEventListener;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class NoOpVideoEvents implements VastEventListener {
    /**
     * No callback checks the order of events, so onStart after onComplete, or skipped quartiles,
     * are accepted silently.
     */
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
     * The position argument is dropped, so nothing here depends on its unit or range.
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

    @Override
    public Object onImpression(Continuation<? super Unit> completion) {
        return Unit.INSTANCE;
    }
}
