/*
 * Base for effect screens; it owns the events stream that subclasses bind and feed.
 */
package app.fx.base

import app.academy.practice.BaseFragment
import s.s.a.c

abstract class EffectFragment : BaseFragment() {

    internal val events = c.create<EffectEvent>()

    override fun onPause() {
        // Sent before super.onPause while the binder is still started, so a held effect is
        // switched off.
        events.accept(EffectEvent.EffectDisabled)
        super.onPause()
    }
}
