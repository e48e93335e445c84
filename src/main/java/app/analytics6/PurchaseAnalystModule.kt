/*
 * Builds a new MenuTracker from two lookups, the PurchaseAnalyst tagged purchase_analyst and the
 * untagged Analyst, both passed by name.
 */
package app.analytics6

import org.kodein.di.TT
import app.dj.analytics.Analyst
import app.purchase.PurchaseAnalyst
import app.analytics.menu.MenuTracker
import r.a.a.i0
import r.a.a.r0.n

/**
 * Either cast throws if dkodein returns an instance of some other type.
 */
internal object PurchaseAnalystModule : (n) -> Any? by purchaseAnalystModule

// Provider binding; the purchase analyst is resolved before the untagged analyst.
private val purchaseAnalystModule: n.() -> Any? = {
    MenuTracker(
        purchaseAnalyst = dkodein.Instance(TT(object : i0<PurchaseAnalyst>() {}), "purchase_analyst") as PurchaseAnalyst,
        iAnalyst = dkodein.Instance(TT(object : i0<Analyst>() {}), null) as Analyst
    )
}
