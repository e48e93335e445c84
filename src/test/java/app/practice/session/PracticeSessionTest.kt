/*
 * Builds a Kodein container from the database, extra-data, academy and zallatix modules, adds the
 * io and main schedulers, asks it for a practice feature and drives that feature with actions
 * while its news is collected. Work runs on the real io scheduler and posts to
 * AndroidSchedulers.mainThread, so every check polls while draining the Robolectric main looper.
 * The stored score is read from the Database on a separate executor. The calls go in a fixed
 * order: wait for steps, resume, answer the steps, finish, then save a better score and then a
 * worse one.
 */
package app.practice.session

import android.app.Application
import android.content.Context
import android.os.Looper
import app.academy.di.academyModule
import app.academy.progress.module as academyDataModule
import app.core.main.data.extra.ExtraDataModule
import app.database.DatabaseModule
import app.practice.model.PracticeStep
import app.practice.model.PracticeTrack
import app.zallatix.zallatixModule
import com.dradario.djit.data.db.Database
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.Kodein
import org.kodein.di.direct
import org.kodein.di.generic.bind
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A practice session as the practice screen gets it from the academy container: the practice's two
 * tracks are copied from the app's assets and read, its steps are shown one by one, the score is
 * the share of right steps, and only a better score replaces the stored one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PracticeSessionTest {

    /**
     * The same instance is bound as both Application and Context, so modules that ask for either
     * one get this app.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Imported modules resolve their schedulers tagged "io" and "main" from these bindings, so the
     * feature's loading runs off the test thread.
     */
    private val kodein = Kodein {
        bind<Application>() with instance(app)
        bind<Context>() with instance(app)
        bind<Scheduler>(tag = "io") with instance(Schedulers.io())
        bind<Scheduler>(tag = "main") with instance(AndroidSchedulers.mainThread())
        import(DatabaseModule.module)
        import(ExtraDataModule.module)
        import(academyDataModule)
        import(zallatixModule)
        import(academyModule)
    }

    /**
     * Each call builds a new feature from the factory binding keyed by the pair of topic and
     * practice number, so the test makes one feature and keeps it.
     */
    private fun session(topic: PracticeTrack, practice: Int) =
        kodein.direct.factory<Pair<PracticeTrack, Int>, PracticeFeatureImpl>().invoke(topic to practice)

    /**
     * The condition is checked before each idle, so one that already holds returns at once;
     * otherwise the main looper is drained every 20 ms, and the call fails with "timed out" after
     * ten seconds.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Runs the DAO lookup on a fresh single-thread executor, away from the test's own thread, and
     * waits up to ten seconds; it returns null while no row exists for TrackA's code and practice
     * 2.
     */
    private fun storedScore(): Int? = Executors.newSingleThreadExecutor().submit<Int?> {
        kodein.direct.instance<Database>().academyPracticeDao.findPractice(PracticeTrack.TrackA.code, 2)?.score
    }.get(10, TimeUnit.SECONDS)

    @Test
    fun aPracticeLoadsItsTracksShowsItsStepsAndKeepsTheBestScore() {
        val feature = session(PracticeTrack.TrackA, 2)
        val news = mutableListOf<PracticeNews>()
        // The subscription is made before any action, so ShowStep and Finish news emitted between
        // polls are kept; later checks take the last matching item.
        Observable.wrap(feature.news).subscribe { news.add(it) }
        // A step count above zero shows that the tracks and steps have loaded.
        waitFor { feature.state.practiceStepsCount > 0 }

        // Practice 2 of the first topic: three steps on the two house loops of the assets.
        assertEquals(listOf(PracticeStep.PLAY_PLAYER_A, PracticeStep.CROSSFADE_TO_A, PracticeStep.SYNC_RIGHT), feature.state.leftSteps)
        val tracks = File(app.filesDir, "academy_tracks")
        assertTrue(File(tracks, "01_house_120_F_kick.mp3").length() > 0)
        assertTrue(File(tracks, "01_house_120_F_percs.mp3").length() > 0)

        feature.accept(PracticeAction.Resume)
        waitFor { news.any { it is PracticeNews.ShowStep } }
        assertEquals(PracticeNews.ShowStep(PracticeStep.PLAY_PLAYER_A, 1), news.last { it is PracticeNews.ShowStep })
        feature.accept(PracticeAction.RightStep(true))
        feature.accept(PracticeAction.Resume)
        feature.accept(PracticeAction.RightStep(true))
        feature.accept(PracticeAction.Resume)
        feature.accept(PracticeAction.Next)
        // The last step was missed: no step is left, so the next one finishes with 2 of 3 right.
        feature.accept(PracticeAction.Resume)
        waitFor { news.any { it is PracticeNews.Finish } }
        // Two right of three steps gives 66, the share as a percent with the fraction dropped
        // (66.67 becomes 66).
        assertEquals(PracticeNews.Finish(66), news.last { it is PracticeNews.Finish })

        feature.accept(PracticeAction.SaveScore(66))
        waitFor { storedScore() == 66 }
        feature.accept(PracticeAction.SaveScore(33))
        // A refused lower score emits nothing to wait on, so the test drains the looper once and
        // sleeps 200 ms before it reads the row again, which must still hold 66.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        assertEquals(66, storedScore())
    }
}
