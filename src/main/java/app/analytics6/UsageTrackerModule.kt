package app.analytics6

import android.app.Application
import session.migration.SessionNumberMigrationStrategy
import session.tracker.SessionManager
import r.a.a.a_2
import r.a.a.i0
import r.a.a.r0.p

/**
 * SessionManager gets the Application as context and NoMigration as its session-number migration
 * strategy.
 */
internal object UsageTrackerModule : (p<*>) -> Any? by usageTrackerModule

// Singleton binding; the second constructor parameter keeps its default.
private val usageTrackerModule: p<*>.() -> Any? = {
        SessionManager(
            context = c().b(a_2.a(object : i0<Application>() {}.a), null) as Application,
            migrationStrategy = SessionNumberMigrationStrategy.NoMigration
        )
}
