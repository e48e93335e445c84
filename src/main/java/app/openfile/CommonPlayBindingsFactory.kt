package app.openfile

import org.kodein.di.TT
import androidx.lifecycle.Lifecycle
import app.track.model2.ScreenType
import app.player.event.PlayerEventSource
import app.deck.load.LoadFeature
import com.badoo.mvicore.android.lifecycle.CreateDestroyBinderLifecycle
import com.badoo.mvicore.android.lifecycle.StartStopBinderLifecycle

/**
 * Both binder lifecycles wrap the same Lifecycle. The player event source is resolved per
 * screenType; a mismatched registry entry fails with ClassCastException at either cast.
 */
internal val CommonPlayBindingsFactory: (r.a.a.r0.c, Pair<Lifecycle, ScreenType>) -> OpenFileBindings = { registry, (lifecycle, screenType) ->
    OpenFileBindings(
        createDestroyBinderLifecycle = s.f.a.e.b(CreateDestroyBinderLifecycle(lifecycle)),
        startStopBinderLifecycle = s.f.a.e.b(StartStopBinderLifecycle(lifecycle)),
        screenType = screenType,
        playerEvents = registry.dkodein.Factory(
            TT(PlayerTypeKeyAlt()),
            TT(PlayerEventsTypeKey()),
            null
        ).invoke(screenType) as PlayerEventSource,
        loadFeature = registry.dkodein.Instance(TT(OpenFileFeatureTypeKey()), null) as LoadFeature
    )
}
