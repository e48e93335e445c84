/*
 * Kodein module wiring authentication and login dependencies. AuthManager, LoginManagerWrapper and
 * LoginStore are singletons per Activity scope. AuthErrorMessages is a single instance for the
 * whole container. The remaining features and repositories are providers, so every lookup builds a
 * new object. Schedulers are resolved by the "main" and "io" tags, so both tagged Scheduler
 * bindings must exist in the same Kodein.
 */
package s.a.h.login

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.auth.AuthManager
import app.auth.errors.AuthErrorMessages
import app.auth.session.LoginManagerWrapper
import app.error.mapping.ResetPasswordFeature
import app.error.mapping.ResetPasswordFeatureImpl
import app.login.model.LoginFeature
import app.login.model.LoginStore
import app.sync.gate.WelcomeLoginFeature
import app.sync.gate.WelcomeLoginFeatureImpl
import app.cache.clear.WelcomeFeature
import app.cache.clear.WelcomeFeatureImpl
import s.a.h.login.repository.CacheUserPropertyRepository
import s.a.h.login.repository.LoginUserInfoProvider
import s.a.h.login.repository.LoginUserInfoRepository
import s.a.h.login.repository.WebAmplitudeUserPropertyRepository
import io.reactivex.Scheduler
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.provider
import org.kodein.di.generic.scoped
import org.kodein.di.generic.singleton

object Web2WebModule {

    @JvmField
    val web2webModule: Kodein.Module = Kodein.Module("web2webModule") {
        // One auth client per activity, it needs the activity for the sign-in flow
        bind() from scoped<Activity>(org.kodein.di.bindings.WeakContextScope.Of).singleton {
            // The context is cast to FragmentActivity, which throws ClassCastException if the
            // scoped Activity is any other Activity type.
            AuthManager(
                "YOUR_CLIENT_ID.apps.googleusercontent.com",
                context as FragmentActivity,
                instance(),
                "https://ws.example/api/v1/",
                "demoapp",
                false
            )
        }

        // Shares the r.a.a.q0.a_2 scope with LoginStore below, so within one scope the
        // LoginFeature gets the same wrapper instance.
        bind() from scoped<Activity>(r.a.a.q0.a_2).singleton {
            LoginManagerWrapper(instance())
        }

        bind<LoginStore>() with scoped<Activity>(r.a.a.q0.a_2).singleton {
            // Typed locals make each instance() resolve by its declared type. They are then passed
            // in LoginFeature's parameter order, which puts the amplitude repository before the
            // cache repository, unlike the order they are declared in.
            val authErrorMessages: AuthErrorMessages = instance()
            val loginManagerWrapper: LoginManagerWrapper = instance()
            val mainScheduler: Scheduler = instance(tag = "main")
            val cacheUserPropertyRepository: CacheUserPropertyRepository = instance()
            val webAmplitudeUserPropertyRepository: WebAmplitudeUserPropertyRepository = instance()
            LoginFeature(
                authErrorMessages,
                loginManagerWrapper,
                webAmplitudeUserPropertyRepository,
                cacheUserPropertyRepository,
                mainScheduler
            )
        }

        // Provider binding, so every lookup gets a fresh ResetPasswordFeatureImpl. Its last
        // argument is the main scheduler.
        bind<ResetPasswordFeature>() with provider {
            ResetPasswordFeatureImpl(instance(), instance(), instance(tag = "main"))
        }

        // Container-wide singleton, so every Activity scope's LoginFeature receives this same
        // instance.
        bind<AuthErrorMessages>() with singleton {
            AuthErrorMessages(instance())
        }

        bind<WelcomeLoginFeature>() with provider {
            // The constructor ends with the io scheduler and then the main scheduler. Swapping the
            // tags compiles but runs work on the wrong threads.
            WelcomeLoginFeatureImpl(instance(), instance(), instance(), instance(tag = "io"), instance(tag = "main"))
        }

        bind<WelcomeFeature>() with provider {
            // Like WelcomeLoginFeatureImpl, this constructor ends with the io scheduler and then
            // the main scheduler.
            WelcomeFeatureImpl(instance(), instance(tag = "io"), instance(tag = "main"))
        }

        bind<LoginUserInfoProvider>() with provider {
            // Callers asking for the LoginUserInfoProvider interface receive a new
            // LoginUserInfoRepository on every lookup.
            LoginUserInfoRepository(instance())
        }
    }
}
