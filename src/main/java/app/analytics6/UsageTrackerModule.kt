/*
 * Creates a SessionManager from four arguments passed positionally in this order: the Application,
 * 0L, the NoMigration strategy and 2.
 */
package app.analytics6

import org.kodein.di.TT
import android.app.Application
import session.migration.SessionNumberMigrationStrategy
import session.tracker.SessionManager
import r.a.a.i0
import r.a.a.r0.p

/**
 * NoMigration.INSTANCE is a shared object, so every SessionManager built here gets the same
 * strategy instance.
 */
internal object UsageTrackerModule : (p) -> Any? by usageTrackerModule

// Singleton binding; the second constructor parameter keeps its default.
private val usageTrackerModule: p.() -> Any? = {
        SessionManager(
            dkodein.Instance(TT(object : i0<Application>() {}), null) as Application,
            0L,
            SessionNumberMigrationStrategy.NoMigration.INSTANCE,
            2
        )
}
