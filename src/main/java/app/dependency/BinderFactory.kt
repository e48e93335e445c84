/*
 * Builds ScreenDependencies for one Lifecycle. It wraps create/destroy and start/stop adapters
 * with b and adds the OpenSuggestionFeature resolved through ActionBarRef from the scope's
 * dkodein.
 */
package app.dependency

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.news.mapper.ScreenDependencies
import app.tutorial.suggestion.OpenSuggestionFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle
import r.a.a.r0.c
import s.f.a.e.b

object BinderFactory : (c, Lifecycle) -> ScreenDependencies {

    override fun invoke(scope: c, lifecycle: Lifecycle): ScreenDependencies {
        // The arguments are positional: create/destroy first, then start/stop, then the feature; a
        // wrong binding type makes the cast throw.
        return ScreenDependencies(
            b(CreateDestroyBinderLifecycle(lifecycle)),
            b(StartStopBinderLifecycle(lifecycle)),
            scope.dkodein.Instance(TT(ActionBarRef()), null) as OpenSuggestionFeature
        )
    }
}
