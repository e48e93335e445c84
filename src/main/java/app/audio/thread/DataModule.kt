/*
 * Builds one Kodein module for the data layer: four values of type x.a.v_2 bound under the tags
 * "io", "main", "computation" and "audioAnalyze", then feature data modules pulled in with
 * importOnce, then singleton bindings for tutorial state and login. Consumers must request x.a.v_2
 * with the matching tag, since the four bindings differ only by tag. Dependencies such as
 * AppPreferences and Context are looked up in the container when a binding is first retrieved, not
 * when this module is declared.
 */
package app.audio.thread

import android.content.Context
import app.academy.progress.module as academyModule
import app.amplitude.AmplitudeDataModule
import app.audio.data.zallatixDataModule
import app.chooselevel2.ChooseLevelDataModule
import app.connectivity.ConnectivityDataModule
import app.database.DatabaseModule
import app.cynomex.data.di.CynoMexDataModule
import app.download.trackdata.downloadTrackDataModule
import app.dropbox.trackdata.dropBoxTrackDataModule
import app.core.main.data.extra.ExtraDataModule
import app.flags.PrefsTutorialState
import app.flags.TutorialState
import app.notification3.NotificationDataModuleHolder
import app.onboarding.data.OnboardingModule
import app.playedtracks.data.PlayedTracksModule
import app.prefs.AppPreferences
import app.prefs.PrefsModules
import app.quiz.data.quizDataModule
import app.savedtrack.data.savedTrackDataModule
import app.survey.di.module as surveyDataModule
import app.tidal.remote.tidalModule
import app.promo.visibility.TutorialDataModule
import tutorial.popup.TutorialPopupDataModule
import app.web.track.data.webTrackDataModule
import app.settings.toggle.WelcomeLoginSource
import app.settings.toggle.WelcomeLoginStorage
import s.a.h.login.repository.CacheUserPropertyRepository
import s.a.h.login.repository.LoginManager
import java.util.concurrent.Executors
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

object DataModule {
    val dataModule = Kodein.Module(name = "dataModule") {
        // Tagged thread pools used by the data layer
        bind<x.a.v_2>(tag = "io") with provider {
            x.a.h0.a_2.io()
        }
        bind<x.a.v_2>(tag = "main") with provider {
            x.a.b0.c.a_2.mainThread()
        }
        bind<x.a.v_2>(tag = "computation") with provider {
            x.a.h0.a_2.computation()
        }
        // Unlike the three above, this is a singleton, so the cached thread pool is created once,
        // on first request, and every consumer of this tag shares it.
        bind<x.a.v_2>(tag = "audioAnalyze") with singleton {
            x.a.h0.a_2.from(Executors.newCachedThreadPool(AudioThreadFactory.INSTANCE))
        }

        // importOnce skips a module already imported under the same name, so a feature module
        // reached from more than one place is added only once.
        importOnce(DatabaseModule.module)
        importOnce(ExtraDataModule.module)
        importOnce(PrefsModules.module)
        importOnce(zallatixDataModule)
        importOnce(CynoMexDataModule.module)
        importOnce(savedTrackDataModule)
        importOnce(OnboardingModule)
        importOnce(ConnectivityDataModule.module)
        importOnce(dropBoxTrackDataModule)
        importOnce(quizDataModule)
        importOnce(TutorialDataModule.module)
        importOnce(TutorialPopupDataModule.module)
        importOnce(downloadTrackDataModule)
        importOnce(webTrackDataModule)
        importOnce(surveyDataModule)
        importOnce(NotificationDataModuleHolder.notificationDataModule)
        importOnce((AmplitudeDataModule.module))
        importOnce(academyModule)
        importOnce(tidalModule)
        importOnce(PlayedTracksModule)
        importOnce(ChooseLevelDataModule.module)

        // Built once from AppPreferences and then reused.
        bind<TutorialState>() with singleton {
            PrefsTutorialState(prefs = instance<AppPreferences>())
        }

        // FEATURE: <LOGIN>
        bind<LoginManager>() with singleton {
            WelcomeLoginSource(prefs = instance<AppPreferences>(), context = instance<Context>())
        }
        bind<CacheUserPropertyRepository>() with singleton {
            WelcomeLoginStorage(prefs = instance<AppPreferences>())
        }
    }

}
