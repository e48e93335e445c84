/*
 * Builds an AddTrackBindings from an untyped scope and argument: the argument pair's first element
 * feeds a StartStopBinderLifecycle-backed binder, and its second is turned by t_2.B0 into the key
 * for a PlayerEventSource.
 */
package app.addtrack.news.ui

import org.kodein.di.TT
import app.player.event.PlayerEventSource
import app.track.model2.MixerSource
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import com.facebook.login.t_2

object AddTrackFactory : ((Any?, Any?) -> Any?) {
    override fun invoke(scope: Any?, argument: Any?): Any? {
        val factoryContext = scope as r.a.a.r0.c
        // Only the Pair type is checked here; wrong element types fail later, when first used.
        val args = argument as Pair<u.q.h, MixerSource.ControllerSource>

        val lifecycle = args.first
        val binder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle))

        val screenType = t_2.B0(args.second)

        // The tokens carry ScreenType as the factory argument and PlayerEventSource as the result,
        // with no tag.
        val eventSource =
                factoryContext.dkodein.Factory(TT(ControllerTypeToken()), TT(StateTypeToken()), null).invoke(screenType) as PlayerEventSource

        return AddTrackBindings(binder, eventSource)
    }
}
