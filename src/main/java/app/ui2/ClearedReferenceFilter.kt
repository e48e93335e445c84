/*
 * Returns true when the WeakReference's referent is gone, that is, when get() yields null.
 */
package app.ui2

import java.lang.ref.WeakReference

internal object ClearedReferenceFilter : (WeakReference<*>) -> Boolean {
    override fun invoke(ref: WeakReference<*>): Boolean = ref.get() == null
}
