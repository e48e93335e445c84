package exit.dialog

import android.content.Context
import app.dj.analytics.Analyst
import app.billing3.ActivityProvider2
import io.reactivex.Scheduler

/**
 * Groups what showing the exit dialog needs. Bound once per scope in ExitDialogModule.
 */
class ExitDialogShowerDependencies(
    val activityProvider: ActivityProvider2,
    val analyst: Analyst,
    val context: Context,
    val mainScheduler: Scheduler
)
