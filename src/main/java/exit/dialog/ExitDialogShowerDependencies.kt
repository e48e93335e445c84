/*
 * Groups the activity provider, analytics, context and main scheduler needed to show the exit
 * dialog, exposed as plain Java fields.
 */
package exit.dialog

import android.content.Context
import app.dj.analytics.Analyst
import app.billing3.ActivityProvider2
import io.reactivex.Scheduler

class ExitDialogShowerDependencies(
    @JvmField
    val activityProvider: ActivityProvider2,
    @JvmField
    val analyst: Analyst,
    @JvmField
    val context: Context,
    @JvmField
    val mainScheduler: Scheduler
)
