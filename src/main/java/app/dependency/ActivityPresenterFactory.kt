/*
 * Builds a MainScreen for the given Activity, using the v_2 instance tagged "main" from the
 * receiver's dkodein. MAIN_ACTIVITY_MODULE registers this as a factory.
 */
package app.dependency

import org.kodein.di.TT
import android.app.Activity
import r.a.a.r0.c
import x.a.v_2

internal object ActivityPresenterFactory : (c, Activity) -> MainScreen {
    override fun invoke(receiver: c, originActivity: Activity): MainScreen {
        val mainScheduler = receiver
            .dkodein
            .Instance(TT(SchedulerTypeRef()), "main") as v_2

        return MainScreen(originActivity, mainScheduler)
    }
}
