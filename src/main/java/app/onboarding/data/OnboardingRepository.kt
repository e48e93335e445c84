/*
 * Records onboarding completion as the t_2.y(context) value saved in preferences, so completion
 * holds only while a later lookup matches it. Each subscriber gets that comparison when it
 * subscribes, and setOnboardingCompleted saves the value and then passes true to completionRelay.
 */
package app.onboarding.data

import android.content.Context
import android.content.pm.PackageManager
import app.onboarding.repository.CompleteOnboardingRepository
import app.prefs.AppPreferences
import com.facebook.login.t_2
import s.s.a.b
import x.a.q

internal class OnboardingRepository(
    @JvmField val prefs: AppPreferences,
    @JvmField val context: Context,
) : CompleteOnboardingRepository {

    @JvmField val completionRelay = b.create<Boolean>()

    override fun isOnboardingCompleted(): q<Boolean> =
        // On subscribe, emits whether onboarding was completed for the current app version.
        completionRelay.doOnSubscribe {
            completionRelay.accept(prefs.onboardingCompletedVersion == t_2.y(context))
        }

    @Throws(PackageManager.NameNotFoundException::class)
    override fun setOnboardingCompleted() {
        // If t_2.y throws, nothing is saved and accept is not reached.
        prefs.onboardingCompletedVersion = t_2.y(context)
        completionRelay.accept(true)
    }
}
