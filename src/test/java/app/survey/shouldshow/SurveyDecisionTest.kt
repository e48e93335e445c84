/*
 * Runs ShouldShowSurveyStoreImpl against a SurveyConfigHolder fed by a real ConfigManager that
 * downloads its config from a local server. The served config is the bundled promos.json with
 * survey_popup enabled and trigger_sessions set to 3. The test first waits until that config
 * reaches the holder, then calls decide once per case. Each call builds a store with stubbed
 * survey history, a first-played session of 4, trampoline schedulers and a fixed current session,
 * sends Init and reads back the single result.
 */
package app.survey.shouldshow

import android.app.Application
import android.os.Looper
import app.config.helper.PromoManager
import app.config.manager.ConfigManager
import app.config.network.ConfigServerSetting
import app.downloads.storage.ProgressState
import app.promo.config.SurveyConfigHolder
import app.survey.repository.SurveyRepository
import configserver.LocalConfigServer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The survey popup's decision, on the config the config server sends: the survey shows on every
 * third session counted from the session in which tracks were first played, and never once it
 * was shown three times.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyDecisionTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val config = File.createTempFile("promos", ".json").apply {
        // The bundled file is found from either the module or the project root; the replace only
        // has an effect if the file holds survey_popup as an empty object written exactly this
        // way.
        val bundled = listOf("src/main/assets/data/promos.json", "../src/main/assets/data/promos.json").map(::File).first { it.exists() }
        writeText(bundled.readText().replace("\"survey_popup\": {}", "\"survey_popup\": {\"enable\": true, \"trigger_sessions\": 3}"))
    }
    /**
     * Served from construction on; the test points ConfigManager at it through a system property
     * before building the manager.
     */
    private val server = LocalConfigServer.serving(config)

    @After
    fun tearDown() {
        System.clearProperty(ConfigServerSetting.PROPERTY)
        server.close()
        config.delete()
    }

    @Test
    fun surveyShowsOnEveryThirdSessionUntilShownThreeTimes() {
        System.setProperty(ConfigServerSetting.PROPERTY, server.url())
        // A version name is put on the app's package info before the ConfigManager is created.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionName = "1.0"
        val configManager = ConfigManager(
            context = application,
            configUrl = "https://config.example/applications/APP_ID/config",
            analyticsSender = { _, _ -> },
            billingController = { false },
            lanviTec = { _, _, _ -> },
            isDebug = true,
            type = null
        )
        val surveyConfig = SurveyConfigHolder(PromoManager(configManager, Completable.complete()))
        val deadline = System.currentTimeMillis() + 20_000
        // test() subscribes a fresh observer on each pass; the loop ends only when the holder
        // gives a single value whose triggerEachSession is 3.
        while (surveyConfig.feature.test().values().singleOrNull()?.triggerEachSession != 3) {
            check(System.currentTimeMillis() < deadline) { "no survey config after ${server.requests}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Tracks were first played in session 4.
        assertEquals(listOf(false, true, false, false, true), (5..9).map { decide(surveyConfig, session = it, shownCount = 0) })
        // Sessions 5 to 9 above give false, true, false, false, true, so sessions 6 and 9 show.
        // Session 9 is a showing session, so the false here comes from the shown count of 3 alone.
        assertEquals(false, decide(surveyConfig, session = 9, shownCount = 3))
    }

    private fun decide(surveyConfig: SurveyConfigHolder, session: Int, shownCount: Int): Boolean {
        // In-memory survey history: the survey is never completed and has been shown shownCount
        // times. The setters do nothing, so every call starts from the same state.
        val surveys = object : SurveyRepository {
            override fun isSurveyCompleted() = false
            override fun setSurveyCompleted() {}
            override fun getSurveyShownCount() = shownCount
            override fun setSurveySkipped() {}
        }
        // Tracks were first played in session 4 in every case.
        val firstPlayed = object : ProgressState {
            override var progress = 4
        }
        // Trampoline schedulers run work on the calling thread, so the result is already in
        // results when accept returns; the last lambda supplies the current session number.
        val store = ShouldShowSurveyStoreImpl(surveys, surveyConfig, firstPlayed, Schedulers.trampoline(), Schedulers.trampoline()) { session }
        val results = mutableListOf<ShouldShowSurveyResult>()
        // Subscribed before Init, so the store's answer is not missed.
        Observable.wrap(store.news).subscribe { results += it }
        store.accept(ShouldShowSurveyAction.Init)
        // single asserts one result per Init, and the cast fails the test if the store reports
        // anything other than Success.
        return (results.single() as ShouldShowSurveyResult.Success).shouldShow
    }
}
