/*
 * Checks that SpecialAmplitudeStore, given two Unit inputs, emits a LogEvents effect marked as
 * first launch only for the first and not the second, and that the first-launch flag in
 * AppPreferences is cleared afterwards.
 */
package app.ads.check

import android.app.Application
import org.robolectric.RuntimeEnvironment
import app.amplitude.AmplitudeStore
import app.prefs.AppPreferences
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpecialAmplitudeStoreTest {

    @Test
    fun aNewInstallReportsItsFirstLaunchOnce() {
        val context = RuntimeEnvironment.getApplication()
        // Trampoline schedulers run the store's work on the calling thread, so each accept has
        // emitted its effect before the next line runs.
        val store = SpecialAmplitudeStore(AmplitudeStore(AppPreferences(context), context), Schedulers.trampoline(), Schedulers.trampoline())
        val news = Observable.wrap(store.news).test()
        store.accept(Unit)
        store.accept(Unit)
        news.assertValues(SpecialAmplitudeEffect.LogEvents(isFirstLaunch = true), SpecialAmplitudeEffect.LogEvents(isFirstLaunch = false))
        assertEquals(false, AppPreferences(context).isFirstLaunch)
    }
}
