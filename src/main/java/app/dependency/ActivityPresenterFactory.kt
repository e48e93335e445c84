package app.dependency

import android.app.Activity
import r.a.a.a_2
import r.a.a.r0.c
import x.a.v_2

internal object ActivityPresenterFactory : (c, Activity) -> MainScreen {
    override fun invoke(receiver: c, originActivity: Activity): MainScreen {
        // Tagged "main"; a v_2 bound under another tag or untagged is not returned here.
        val mainScheduler = receiver
            .c()
            .b(a_2.a(SchedulerTypeRef().a), "main") as v_2

        return MainScreen(originActivity, mainScheduler)
    }
}
