/*
 * Assembles ExitDialogDependencies for an AppCompatActivity from three parts. The first is the
 * activity's lifecycle, wrapped in StartStopBinderLifecycle and then passed through s.f.a.e.b. The
 * second is the untagged PromoExitDialogFeature instance, and the third is a MainScreen obtained
 * by invoking the container's factory with the activity.
 */
package app.dependency

import org.kodein.di.TT
import androidx.appcompat.app.AppCompatActivity
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import exit.flow.PromoExitDialogFeature
import r.a.a.r0.c

internal object MainLifecycleFactory : (c, AppCompatActivity) -> ExitDialogDependencies {
    override fun invoke(diReceiver: c, baseActivity: AppCompatActivity): ExitDialogDependencies {
        val lifecycleBinder = s.f.a.e.b(
            StartStopBinderLifecycle(baseActivity.lifecycle)
        )
        val startStopFeatureRegistry = diReceiver.dkodein
        val promoFeature = startStopFeatureRegistry
            .Instance(TT(ProfileTypeRef()), null) as PromoExitDialogFeature
        val mainPresenterResolver = diReceiver.dkodein
        // Looks up the factory by AppCompatActivity argument and MainScreen result, then calls it
        // with baseActivity. The `as` cast throws ClassCastException if the factory returns any
        // other type.
        val mainPresenter = mainPresenterResolver
            .Factory(
                TT(ActivityTypeRef()),
                TT(MainPresenterTypeRef()),
                null
            )
            .invoke(baseActivity) as MainScreen

        // The constructor takes binder, screen and feature in that order, which is not the order
        // they were resolved in.
        return ExitDialogDependencies(lifecycleBinder, mainPresenter, promoFeature)
    }
}
