/*
 * Shows one add-track button tied to a single mixer source and reports clicks on it to a Callback
 * found at attach time. onCreate binds the open-file state to two view consumers. The artwork
 * bytes are loaded into the button as a rounded ripple image with the path as content description,
 * and the opened flag toggles the button's activated state. onViewCreated sets the click handler,
 * registers a tutorial anchor for source A and keeps a ColorPulseAnimator, and onDestroyView
 * undoes both. The lifecycle order onAttach, onCreate, onViewCreated is relied on.
 */
package app.addtrack.news.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.badoo.mvicore.binder.using
import com.bumptech.glide.Glide
import app.ui.ColorPulseAnimator
import app.track.model2.MixerSource.ControllerSource
import com.facebook.login.t_2
import app.academy.practice.ThemedFragment
import app.tutorial.model.TrackStepAnchors as SuggestionAnchorHolder
import app.tutorial.model.TrackStep
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import io.reactivex.functions.Consumer
import org.kodein.di.generic.instance

@Suppress("unused")
class AddTrackFragment : ThemedFragment() {

    interface Callback {
        fun onTrackAdded(track: ControllerSource)
    }

    lateinit var callback: Callback

    override val layoutId = R.layout.fragment_add_track

    /**
     * The source is computed once on first read of bindings2 and then reused by the DI lookup, the
     * click callback and both anchor checks.
     */
    private val bindingsLazy: Lazy<ControllerSource> = lazy { t_2.B(this) }

    /**
     * Lazy because resources is only usable once the fragment is attached; the first read comes
     * from createRippleDrawable.
     */
    private val cornerRadiusLazy: Lazy<Float> = lazy {
        resources.getDimension(R.dimen.top_panel_add_track_corners)
    }

    val cornerRadius: Float
        get() = cornerRadiusLazy.value

    val bindings2: ControllerSource
        get() = bindingsLazy.value

    // The callback is looked up in the target fragment, the parent fragment chain,
    // the context and finally the activity.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // targetFragment wins even if a parent also implements Callback; if no candidate does,
        // attaching fails with IllegalStateException.
        callback = if (targetFragment is Callback) {
            targetFragment as Callback
        } else {
            var fragment = parentFragment
            // Walks up until a Callback is found or the parents run out, so the nearest
            // implementing ancestor wins.
            while (fragment != null && fragment !is Callback) {
                fragment = fragment.parentFragment
            }
            fragment as Callback?
                ?: this.context as? Callback
                ?: activity as? Callback
        } ?: throw IllegalStateException(
            "Can't find Callback in targetFragment," +
                    " parentFragment or context"
        )
    }

    /**
     * Resolved by Kodein on first access in onCreate, with the lifecycle and this fragment's
     * source as the lookup argument.
     */
    private val bindings: AddTrackBindings by instance { lifecycle to bindings2 }

    /**
     * A PublishRelay replays nothing, so events pushed before onCreate binds it reach no
     * subscriber.
     */
    @JvmField val events: PublishRelay<AddTrackEvent> =
        PublishRelay.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings.apply {
            val albumArtView: Consumer<Pair<ByteArray?, String>> = bindModel {
                watch(IdentityMapper, callback = AddTrackIconBinder(this@AddTrackFragment))
            }
            val trackOpenedView: Consumer<Boolean> = bindModel {
                watch(BooleanUnboxer, callback = PlaybackToggleHandler(this@AddTrackFragment))
            }
            val newsUI = CallbackEventConsumer(this@AddTrackFragment)
            // The one open-file stream feeds two views: the artwork and path pair here, the opened
            // flag on the next line.
            binder.bind(openFileFeature to albumArtView using TrackArtworkMapper)
            binder.bind(openFileFeature to trackOpenedView using TrackStateMapper)
            binder.bind(events to newsUI using ClickEventMapper)
        }
    }

    private class CallbackEventConsumer(
        private val fragment: AddTrackFragment
    ) : Consumer<PlaybackAnimation> {
        override fun accept(event: PlaybackAnimation) {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // callback was set in onAttach, which precedes this, so it is initialised whenever the
        // button is clicked.
        requireView().findViewById<ImageView>(R.id.btnAddTrack).setOnClickListener {
            callback.onTrackAdded(bindings2)
        }
        // Only controller A's button serves as the OPEN_TRACK_A tutorial anchor; onDestroyView
        // removes it under the same check.
        if (bindings2 == ControllerSource.ControllerA) {
            suggestionAnchorsHolder.putAnchor(
                TrackStep.OPEN_TRACK_A,
                requireView().findViewById(R.id.btnAddTrack)
            )
        }
        // Kept so onDestroyView can reset and drop it when the view goes away.
        subscription =
            t_2.q(requireView().findViewById(R.id.btnAddTrack), PorterDuff.Mode.SRC_ATOP)
    }

    private class AddTrackIconBinder(
        private val fragment: AddTrackFragment
    ) : (Pair<Any?, Any?>) -> Unit {
        override fun invoke(state: Pair<Any?, Any?>) {
            val addTrackButton = fragment.requireView().findViewById<ImageView>(R.id.btnAddTrack)

            // The image is requested at the button's current size and delivered to
            // CornerImageTarget, which wraps it in the rounded ripple.
            Glide.with(fragment.requireView()).load(state.first)
                .override(
                    addTrackButton.width, addTrackButton.height
                ).into(CornerImageTarget(fragment, addTrackButton))

            // The second value is the track path from TrackArtworkMapper, an empty string when no
            // file info is present.
            addTrackButton.contentDescription = state.second as String
        }
    }

    private class PlaybackToggleHandler(
        private val fragment: AddTrackFragment
    ) : (Boolean) -> Unit {

        override fun invoke(state: Boolean) {

            // The activated state mirrors OpenFileState.opened.
            fragment.requireView()
                .findViewById<ImageView>(R.id.btnAddTrack).isActivated =
                state
        }

    }

    override fun onDestroyView() {
        if (bindings2 == ControllerSource.ControllerA) {
            suggestionAnchorsHolder.removeAnchor(TrackStep.OPEN_TRACK_A)
        }
        // Reset and cleared before super so the next onViewCreated starts with a fresh animator.
        subscription?.resetToStart()
        subscription = null
        super.onDestroyView()
    }

    fun createRippleDrawable(drawable: Drawable): Drawable {
        // The mask layer limits the ripple to the rounded rectangle, so it matches the button's
        // corners.
        val rippleDrawable = RippleDrawable(
            ColorStateList.valueOf(
                t_2.z(requireContext(), R.attr.colorControlHighlight)
            ),
            drawable,
            ShapeDrawable(
                RoundRectShape(
                    floatArrayOf(
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius,
                        cornerRadius, cornerRadius
                    ),
                    null, null
                )
            )
        )
        return rippleDrawable
    }

    var subscription: ColorPulseAnimator? = null

    private val suggestionAnchorsHolder: SuggestionAnchorHolder by instance()


}
