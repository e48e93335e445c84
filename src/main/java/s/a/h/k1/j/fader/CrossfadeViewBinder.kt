package s.a.h.k1.j.fader

import app.crossfade.CrossfadeFeature
import app.crossfade.CrossfadeState
import app.crossfade.CrossfadeWish
import com.badoo.mvicore.binder.Binder
import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer

/**
 * Binds the crossfader's view to the crossfade feature through viewBinder; subclasses bind the
 * view's wishes, fader events and news on top.
 */
abstract class CrossfadeViewBinder(
    private val viewBinder: Binder,
    private val feature: CrossfadeFeature
) {
    open fun bindCrossfade(
        crossfadeView: Consumer<CrossfadeState>,
        crossfadeEvents: ObservableSource<CrossfadeWish>,
        faderEvents: ObservableSource<FaderEvent>,
        cancelCrossfadeNews: Consumer<Unit>,
        academyCrossfadeNews: Consumer<Float>
    ) {
        viewBinder.bind(feature to crossfadeView)
    }
}
