/*
 * Screen for choosing an auto-loop size. Touches on btnAutoLoop become LoopAutoEvent values pushed
 * into events. The bindings come from DI with the fragment's lifecycle and its MixerSource. In
 * onCreate they connect those events to the feature and send loop state back to
 * LoopSizeButtonsUpdater.
 */
package app.loop.auto

import org.kodein.di.TT
import android.os.Bundle
import android.view.View
import app.track.model2.MixerSource
import app.academy.practice.ThemedFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class LoopAutoFragment : ThemedFragment() {

    /**
     * Computed on first read, which happens when the bindings delegate builds its argument pair.
     */
    private val lazyFeatureScope: MixerSource by lazy { t_2.C(this) }

    /**
     * Resolved with the pair (lifecycle, lazyFeatureScope) as input. Each fragment instance gets
     * its own bindings and binder.
     */
    private val bindings: LoopAutoBindings by x.a.b0.b.a_2.e(
        this,
        TT(LifecycleArgsRef()),
        TT(BindingsRef()),
        null,
    ) { Pair(lifecycle, lazyFeatureScope) }
    /**
     * The single stream that both the touch listener and onPause feed.
     */
    private val events = s.s.a.c.create<LoopAutoEvent>()

    private val touchListener = LoopSizeTouchListener(
        { events.accept(LoopAutoEvent.SetLoopSize(it)) },
        { events.accept(LoopAutoEvent.LoopExit) },
    )

    override val layoutId: Int = R.layout.fragment_loop_auto

    /**
     * Calls cancelIfActive after the base dispatch. The handler's onCancel, set in
     * LoopSizeTouchListener, clears the chosen size and sends LoopExit.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()
        touchListener.touchDetector.cancelIfActive()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds once per fragment instance. Each new LoopSize value reaches
        // LoopSizeButtonsUpdater.
        bindings.bind(bindModel<LoopAutoViewModel> {
            watch(LoopSizeProperty, callback = LoopSizeButtonsUpdater(this@LoopAutoFragment))
        }, events)
    }

    override fun onPause() {
        // Sent before the base onPause, so looping ends when the screen pauses, even while a
        // finger is still down.
        events.accept(LoopAutoEvent.LoopExit)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnAutoLoop).setOnTouchListener(touchListener)
    }

    class LifecycleArgsRef : r.a.a.i0<Pair<u.q.h, MixerSource>>()
    class BindingsRef : r.a.a.i0<LoopAutoBindings>()
}
