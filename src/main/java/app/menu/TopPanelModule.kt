package app.menu

import app.analytics.sessionholder.SessionAnalystHolder
import app.analytics6.CustomAnalystModule
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.provider

/**
 * Binds the top panel's menu analytics: every lookup gets a new SessionAnalystHolder from
 * CustomAnalystModule, around the untagged Analyst.
 */
object TopPanelModule {
    val module = Kodein.Module("topPanelModule") {
        // The menu analytics (SessionAnalystHolder around the untagged Analyst) is bound once, in
        // analyticsModule, for the top panel and the menu alike.
    }
}
