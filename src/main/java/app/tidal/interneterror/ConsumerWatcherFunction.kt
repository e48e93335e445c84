/*
 * Gives G an unboxer and a handler: a false value shows the fragment's error view, a true value
 * hides it, and then the value goes to the optional callback.
 */
package app.tidal.interneterror

import android.view.View
import u.q.j0.G

class ConsumerWatcherFunction(val fragment: InternetErrorFragment, val visibilityCallback: Function1<Boolean, Unit>?): Function1<s.f.a.c.a<Boolean>, Unit> {
    override fun invoke(p1: s.f.a.c.a<Boolean>) {
        p1.G(UnboxBooleanFunction) {
            // GONE rather than INVISIBLE, so the hidden error layout takes up no space.
            fragment.internetErrorView?.visibility = if (!it) View.VISIBLE else View.GONE

            visibilityCallback?.invoke(it)
        }
    }
}
