/*
 * Builds an OpenFileBinder from a registry and a (lifecycle, screen type) pair. It wraps two
 * lifecycle-scoped binders and adds an event source and a load feature, both looked up in the
 * registry's dkodein container.
 */
package app.openfile

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.track.model2.ScreenType
import app.player.event.PlayerEventSource
import app.deck.load.LoadFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

/**
 * binder follows CreateDestroyBinderLifecycle (ON_CREATE to ON_DESTROY) and viewBinder follows
 * StartStopBinderLifecycle (ON_START to ON_STOP). screenType fills player and is also passed to
 * the factory. Both lookups use a hard cast, so an entry of another type throws
 * ClassCastException.
 */
internal val CommonPlayBindingsFactory: (r.a.a.r0.c, Pair<Lifecycle, ScreenType>) -> OpenFileBinder = { registry, (lifecycle, screenType) ->
    OpenFileBinder(
        binder = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle)),
        viewBinder = s.f.a.e.b(StartStopBinderLifecycle(lifecycle)),
        player = screenType,
        openFileFeature = registry.dkodein.Factory(
            TT(PlayerTypeKeyAlt()),
            TT(OpenFileFeatureTypeKey()),
            null
        ).invoke(screenType) as PlayerEventSource,
        loadTrackFeature = registry.dkodein.Instance(TT(OpenFileFeatureTypeRef()), null) as LoadFeature
    )
}
