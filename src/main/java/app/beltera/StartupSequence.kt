/*
 * Drives several startup features in a fixed order and ends by emitting one
 * InitialScreenAction.ShowWelcomeLogin that says whether the welcome login should appear. Each
 * step is a Completable that usually sends its feature a start action when subscribed and finishes
 * on that feature's first news. Some steps also dispose their feature once they complete. Nothing
 * runs until subscribe is called, and every call builds a fresh chain, so a second subscriber
 * would send the start actions again.
 */
package app.beltera

import app.launch.analytics.LaunchConfigManagerAnalyticsFeature
import app.library.dropbox.ProcessOldTracksStore
import app.library.dropbox.ProcessOldTracksAction as ProcessOldTracksWish
import app.library.segments.UpdateDjTracksFeature
import app.library.segments.UpdateDjTracksIntent as UpdateDjTracksWish
import app.inapp.launch.LaunchInAppFeature
import app.inapp.launch.LaunchInAppAction
import app.premium.flow.OpenConsentIfNeededFeature
import app.premium.flow.OpenConsentIfNeededEvent
import app.premium.flow.OpenConsentIfNeededAction
import app.sync.gate.WelcomeLoginNews as ShouldShowWelcomeLoginNews
import app.sync.gate.WelcomeLoginAction as ShouldShowWelcomeLoginWish
import app.sync.gate.WelcomeLoginFeature
import app.login.model.LoginStore
import app.login.model.LoginAction as LoginWish
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Observer

/**
 * Runs the startup steps one after another and finally emits
 * whether the welcome login screen has to be shown.
 */
@Suppress("ComplexMethod", "LongMethod")
internal class StartupSequence(
    private val launchConfigManagerAnalyticsFeature: LaunchConfigManagerAnalyticsFeature,
    @JvmField
    val updateDjTracksFeature: UpdateDjTracksFeature,
    @JvmField
    val processOldTracksFeature: ProcessOldTracksStore,
    @JvmField
    val startInAppFeature: LaunchInAppFeature,
    @JvmField
    val openConsentIfNeededFeature: OpenConsentIfNeededFeature,
    @JvmField
    val shouldShowWelcomeLoginFeature: WelcomeLoginFeature,
    private val splashBelteRaSource: InitialScreenStore,
    @JvmField
    val loginFeature: LoginStore
) : ObservableSource<InitialScreenAction> {

    /**
     * Exposes the same launch-config instance that the private constructor parameter holds, as a
     * public JVM field.
     */
    @JvmField
    val launchConfigAnalyticsFeature = launchConfigManagerAnalyticsFeature

    /**
     * The observer gets one value and then completion. If any news stream completes before its
     * first item, firstOrError fails with NoSuchElementException, and that error ends the whole
     * chain.
     */
    override fun subscribe(observer: Observer<in InitialScreenAction>) {

        // Sends nothing: it only waits for the first launch-config news, drops its content and
        // then disposes the feature.
        val b =
            Observable.wrap(launchConfigManagerAnalyticsFeature.news)
                .firstOrError()
                .ignoreElement()
                .doOnComplete { launchConfigManagerAnalyticsFeature.dispose() }

        // These two steps run in parallel
        val c = listOf(
            Observable.wrap(updateDjTracksFeature.news)
                .firstOrError()
                .ignoreElement()
                .doOnSubscribe { updateDjTracksFeature.accept(UpdateDjTracksWish.Load) }
                .doOnComplete { updateDjTracksFeature.dispose() },

            Observable.wrap(startInAppFeature.news)
                .firstOrError()
                .ignoreElement()
                .doOnSubscribe { startInAppFeature.accept(LaunchInAppAction.Launch) }
        )

        // Because of andThen, the old-tracks action is sent only after both parallel steps have
        // completed.
        val d = Observable.wrap(processOldTracksFeature.news)
            .firstOrError()
            .ignoreElement()
            .doOnSubscribe { processOldTracksFeature.accept(ProcessOldTracksWish.StartAction) }
            .doOnComplete { processOldTracksFeature.dispose() }

        // Only Closed news counts and other news is skipped. If the stream completes without
        // Closed, the Maybe is empty, flatMapCompletable still completes, and startup continues.
        val e = Observable.wrap(openConsentIfNeededFeature.news)
            .filter { it is OpenConsentIfNeededEvent.Closed }
            .firstElement()
            .flatMapCompletable { Completable.complete() }
            .doOnSubscribe { openConsentIfNeededFeature.accept(OpenConsentIfNeededAction.OpenIfNeeded(R.style.DjConsentTheme)) }

        // fromCallable runs accept at subscription time and drops its Unit result, so this step
        // completes right after SkipLogin is sent, without waiting for any login outcome.
        val f = Observable.fromCallable { loginFeature.accept(LoginWish.SkipLogin) }
            .ignoreElements()

        val h = splashBelteRaSource.loadBelteRa().ignoreElement()

        val g = Observable.wrap(shouldShowWelcomeLoginFeature.news)
            .firstOrError()
            .map {
                // The when has a single branch, so Show is the only news case it handles; another
                // case would need a branch here for the code to compile.
                when (it) {
                    is ShouldShowWelcomeLoginNews.Show -> it.shouldShow
                }
            }
            .doOnSubscribe {
                // Start is sent on subscription, which happens only after h completes.
                shouldShowWelcomeLoginFeature.accept(ShouldShowWelcomeLoginWish.Start)
            }
            .doOnSuccess {
                shouldShowWelcomeLoginFeature.dispose()
            }

        // The order is b, then both steps in c together, then d, e, f, h and g; Completable.merge
        // fails as soon as either parallel step fails. For example, the news Show(true) becomes
        // ShowWelcomeLogin(true).
        b
            .andThen(Completable.merge(c))
            .andThen(d)
            .andThen(e)
            .andThen(f)
            .andThen(h)
            .andThen(g)
            .map { shouldShowWelcomeLogin -> InitialScreenAction.ShowWelcomeLogin(shouldShowWelcomeLogin) }
            .toObservable()
            .subscribe(observer)
    }

}
