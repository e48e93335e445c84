/*
 * Like ConsumerWatcherFunction but bound to MorePopupFragment: besides toggling the error view,
 * every value also closes the more popup before the optional callback runs.
 */
package app.tidal.interneterror

import android.view.View
import u.q.j0.G

class FragmentConsumerWatcherFunction(val fragment: MorePopupFragment, val visibilityCallback: Function1<Boolean, Unit>?): Function1<s.f.a.c.a<Boolean>, Unit> {
    override fun invoke(p1: s.f.a.c.a<Boolean>) {
        p1.G(UnboxBooleanFunctionAlt) {
            fragment.internetErrorView?.visibility = if (!it) View.VISIBLE else View.GONE
            fragment.closeMorePopup2()
            visibilityCallback?.invoke(it)
        }
    }
}
