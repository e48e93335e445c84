/*
 * Sampler panel with a volume seek bar and a list of packs, wired to a presenter in one event
 * loop. UI input goes into the events stream as SamplerEvent values: seek bar drags become
 * SetVolume and pack taps become OpenPack. onCreate hands that stream to bindings.bind together
 * with consumers that act back on this fragment, including a volume model mapped by ToFloatMapper
 * and written to the seek bar by ProgressUpdater. onAttach must find a Callback or attaching
 * fails, and onDestroy disposes the presenter's subscriptions.
 */
package app.sampler.packs

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.academy.practice.BaseFragment
import app.analytics.onboarding.OnboardingTracker
import app.deck.fx.FxAdapter
import app.cyvivik.model.CyviVikPack
import com.dradario.djit.views.seekbar.BaseSeekBar
import dj.mixer.music.pro.sound.effects.R
import kotlinx.android.synthetic.main.fragment_sampler.*
import org.kodein.di.generic.instance

class SamplerFragment : BaseFragment() {
    /**
     * The host must implement this; onAttach searches several places for it.
     */
    interface Callback { fun onDismiss() }

    override val layoutId = R.layout.fragment_sampler

    /**
     * Non-null once onAttach returns, because onAttach throws when no Callback is found.
     */
    @JvmField var callback: Callback? = null
    @JvmField var dirty = false

    /**
     * Looked up lazily from Kodein with the fragment lifecycle as the first element of the factory
     * argument pair; first accessed in onCreate.
     */
    private val bindings: SamplerPresenter by instance(fArg = { lifecycle to com.facebook.login.t_2.x(this) })
    /**
     * Single stream shared by every listener here; it is the last argument passed to bind in
     * onCreate.
     */
    private val events = s.s.a.c.create<SamplerEvent>()
    val controllerAnalytics: OnboardingTracker by instance()

    /**
     * Tapping a pack item sends OpenPack for that item's data, which must be a CyviVikPack or the
     * cast throws.
     */
    @JvmField val packAdapter = FxAdapter<CyviVikPack> { events.accept(SamplerEvent.OpenPack(it.data as CyviVikPack)) }

    /**
     * After the base dispatch, any touch in progress on the volume bar is cancelled; this needs
     * the view to exist.
     */
    override fun dispatchToChildren() {
        super.dispatchToChildren()
        sbSamplerVolume.touchHelper.cancelIfActive()
    }

    /**
     * INVISIBLE keeps the list's layout space, unlike GONE, and the arrow icon is swapped to
     * match.
     */
    fun hidePacks() {
        rvSamplerPacks.visibility = View.INVISIBLE
        ivSamplerPack.setImageResource(R.drawable.ic_ios_arrow_left)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Look up the callback in the target fragment, then up the parent chain, then in the host context.
        this.callback = targetFragment as? Callback
                ?: generateSequence(parentFragment) { it.parentFragment }.filterIsInstance<Callback>().firstOrNull()
                ?: this.context as? Callback ?: activity as? Callback
                ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the view exists; each consumer gets this fragment so it can act on its views
        // later.
        bindings.bind(ScrollToSelectedConsumer(this@SamplerFragment), OpenPackConsumer(this@SamplerFragment),
                bindModel<Float> { u.q.j0.a_2.G(this, ToFloatMapper, null, ProgressUpdater(this@SamplerFragment), 2, null) },
                StateResetConsumer(this@SamplerFragment), events)
    }

    override fun onDestroy() {
        // Disposal happens before super.onDestroy, so the presenter stops delivering before the
        // base teardown.
        with(bindings) {
            disposable.dispose()
            getPacksFeature.dispose()
        }
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        sbSamplerVolume.apply {
            // The grid margin is 12, and the same color value is applied to the track, its paint
            // and the thumb.
            grid.gridMarginFromCenter = 12
            com.facebook.login.t_2.e(this)
            val color = com.facebook.login.t_2.m(context, R.color.white)
            track.color = color
            track.paint.color = color
            track.invalidateSelf()
            thumb.setColor(color)
            // Every progress change, as reported by the seek bar, is forwarded as a SetVolume
            // event.
            progressListener = object : BaseSeekBar.ProgressListener {
                override fun onProgressChanged(progress: Float) { events.accept(SamplerEvent.SetVolume(progress)) }
            }
        }
        rvSamplerPacks.adapter = packAdapter
        // A LinearLayoutManager built this way lays the pack rows out vertically.
        rvSamplerPacks.layoutManager = LinearLayoutManager(requireContext())
        btnSamplerPack.setOnClickListener(PackListToggleListener(this@SamplerFragment))
        // This touch listener on the root view is why the ClickableViewAccessibility lint warning
        // is suppressed here.
        view.setOnTouchListener(TouchConsumeListener.INSTANCE)
        btnSampler.isSelected = true
        btnSampler.setOnClickListener(SamplerButtonClickListener(this))
    }
}
