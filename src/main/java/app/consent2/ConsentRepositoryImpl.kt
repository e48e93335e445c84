/*
 * Exposes consent state as Rx streams and gates dialog, analytics and privacy calls on
 * initCompleted. The init block starts setup work on ioScheduler and runs its completion step on
 * mainScheduler. Because a CompletableSubject replays its completion, calls made before setup ends
 * wait, and calls made afterward run right away. Only the three observe methods skip this gate;
 * RepositoryConsentListener feeds their values through accept.
 */
package app.consent2

import android.app.Application
import app.events.EventListener2
import app.consent.model.PrivacyParams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.CompletableSubject

class ConsentRepositoryImpl(
    @JvmField val application: Application,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : ConsentRepository {

    val analyticsEnabled = s.s.a.b.create<Boolean>()
    val advertisingEnabled = s.s.a.b.create<Pair<Boolean, Boolean>>()
    val consentDialogRequestSubject = s.s.a.b.create<Unit>()
    @JvmField
    val initCompleted = CompletableSubject.create()

    /**
     * Setup work runs on ioScheduler, and its completion step runs on mainScheduler.
     */
    init {
        Completable.fromCallable(ConsentInitCallable(this))
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .doOnComplete(ConsentCompleteRunnable(this))
            .subscribe()
    }

    /**
     * Equal values in a row are dropped, so true, true, false reaches subscribers as true, false.
     */
    override fun observeAnalyticsEnabled(): Observable<Boolean> {
        return analyticsEnabled.distinctUntilChanged()
    }

    override fun observeAdvertisingEnabled(): Observable<Pair<Boolean, Boolean>> {
        return advertisingEnabled.distinctUntilChanged()
    }

    /**
     * Returns at once; the dialog step runs on mainScheduler only after initCompleted completes.
     */
    override fun openConsentDialog(themeId: Int) {
        initCompleted
            .observeOn(mainScheduler)
            .doOnComplete(ConsentInitRunnable(themeId))
            .subscribe()
    }

    override fun openConsentDialogIfNeeded(
        privacyParams: PrivacyParams,
        themeId: Int
    ): Single<Boolean> {
        // ConsentSubscribe's logic runs only after init completes, on mainScheduler; an init error
        // becomes this Single's error.
        return initCompleted
            .observeOn(mainScheduler)
            .andThen(
                Single.create(
                    ConsentSubscribe(this, privacyParams, themeId)
                )
            )
    }

    /**
     * The value comes from ConsentEnvironmentCallable, read on ioScheduler after init completes.
     */
    override fun hasPrivacySettings(): Single<Boolean> {
        return initCompleted
            .observeOn(ioScheduler)
            .toSingle(
                ConsentEnvironmentCallable.INSTANCE
            )
    }

    override fun initAnalytics(analytics: EventListener2) {
        initCompleted
            .observeOn(mainScheduler)
            .doOnComplete(ConsentAnalyticsRunnable(analytics))
            .subscribe()
    }

    override fun observeConsentDialogRequests(): Observable<Unit> = consentDialogRequestSubject

    /**
     * Emits one Unit and completes once init is done, or immediately if it already is.
     */
    override fun openSupportEvents(): Observable<Unit> = initCompleted.andThen(Observable.just(Unit))
}
