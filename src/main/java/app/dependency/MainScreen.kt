package app.dependency

import android.app.Activity
import x.a.v_2

/**
 * The subscription below starts during construction, so the stream is live as soon as an instance
 * exists.
 */
internal class MainScreen(
    @JvmField val activity: Activity,
    @JvmField val mainScheduler: v_2
) {
    /**
     * KeepScreenOnTimerFunction receives this instance while the object is still being built,
     * before disposable is assigned.
     */
    val keepScreenOnSingle = x.a.i0.d.create<Unit>()

    // Every emitted event is mapped to a completable and subscribed to
    val disposable: x.a.c0.c = x.a.e0.e.d.c<Unit>(
        keepScreenOnSingle,
        KeepScreenOnTimerFunction(this),
        false
    ).subscribe()
}
