/*
 * Shows a rewarded-unlock dialog for one track read from the fragment arguments, letting the user
 * unlock it through ads, go to an offer, or close it. Button clicks push UnlockTrackAction values
 * into the events relay, which onCreate binds to UnlockTrackFeature through
 * UnlockTrackEventMapper. The feature's news flows back through UnlockTrackNewsMapper to a
 * PickResultConsumer. Both bindings use the start/stop binder, so they run only while the fragment
 * is started, and onAttach must find the host callbacks before any click handler fires.
 */
package app.selrovex.rewarded

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.academy.practice.BaseFragment
import app.core.sorting.SortableItem
import app.drive.browser.tabs.TrackActionListener as TrackSelectedCallback
import com.badoo.mvicore.binder.using
import com.bumptech.glide.Glide
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.jakewharton.rxrelay2.PublishRelay
import dj.catalog.model.CynoMex
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class RewardedDialogFragment : BaseFragment() {

    /**
     * Click handlers write here. A PublishRelay keeps no history, so actions accepted while the
     * start/stop binding is inactive are not delivered later.
     */
    @JvmField val events = PublishRelay.create<UnlockTrackAction>()

    lateinit var trackSelectedCallback: TrackSelectedCallback

    lateinit var callback: Callback

    /**
     * Resolved from Kodein by passing this fragment's Lifecycle to the factory binding, so its
     * binders follow this fragment's lifecycle.
     */
    private val bindings: UnlockTrackComponent by instance { lifecycle }

    override val layoutId: Int = R.layout.fragment_dialog_rewarded

    /**
     * Returns null when the argument is missing or is not a SortableItem; requireArguments throws
     * if the fragment has no arguments at all.
     */
    fun getRewardedTrack(): SortableItem? {
        return requireArguments().getSerializable(REWARDED_TRACK_KEY) as? SortableItem
    }

    /**
     * Enabled from creation and does nothing, so a back press is consumed and leaves the dialog
     * open; closing goes through the buttons.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Search order is the target fragment, then the nearest ancestor parent fragment
        // implementing Callback, then the context, then the activity. If none matches, attaching
        // fails with IllegalStateException.
        callback = when (true) {
            (targetFragment is Callback) -> targetFragment
            else -> {
                var lookFrom = parentFragment
                while (lookFrom != null && lookFrom !is Callback) {
                    lookFrom = lookFrom.parentFragment
                }
                when (true) {
                    (lookFrom != null) -> lookFrom
                    (this.context is Callback) -> this.context
                    (activity is Callback) -> activity
                    else -> null
                }
            }
        } as? Callback ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")

        // Applies the same search order to TrackSelectedCallback on its own, so the two callbacks
        // may come from different hosts.
        trackSelectedCallback = when (true) {
            (targetFragment is TrackSelectedCallback) -> targetFragment
            else -> {
                var lookFrom: Fragment? = parentFragment
                while (lookFrom != null && lookFrom !is TrackSelectedCallback) {
                    lookFrom = lookFrom.parentFragment
                }
                when (true) {
                    (lookFrom != null) -> lookFrom
                    (this.context is TrackSelectedCallback) -> this.context
                    (activity is TrackSelectedCallback) -> activity
                    else -> null
                }
            }
        } as? TrackSelectedCallback ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(bindings) {
            // Binding in onCreate sets this up before the first start. The news binding is also
            // combined with the RewardedStore via withPlayerState.
            viewBinder.bind((unlockTrackFeature.news to PickResultConsumer(this@RewardedDialogFragment) using UnlockTrackNewsMapper).withPlayerState(promoPremiumPackFeature))
            viewBinder.bind(events to unlockTrackFeature using UnlockTrackEventMapper(this))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        com.facebook.login.t_2.M(requireView())

        // Registered against viewLifecycleOwner, so the back interceptor is removed when the view
        // is destroyed and added again if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())

        val ivRewardedTrackImage = requireView().findViewById<ImageView>(R.id.ivRewardedTrackImage)
        ivRewardedTrackImage.clipToOutline = true
        val track = getRewardedTrack()
        if (track != null) {
            // Only DefaultTrack and CynoMex fill the views; any other SortableItem, or a missing
            // track, leaves the layout as inflated. DefaultTrack images load from its file path,
            // CynoMex images from its image URL.
            when (track) {
                is DefaultTrack -> {
                    requireView().findViewById<TextView>(R.id.tvRewardedTrackTitle).text = track.title
                    requireView().findViewById<TextView>(R.id.tvRewardedTrackArtist).text = track.artist
                    requireView().findViewById<ImageView>(R.id.ivRewardedTrackImage).apply {
                        // Glide is skipped only when the hosting activity is already destroyed
                        if (com.facebook.login.t_2.u(context)?.isDestroyed != true) {
                            Glide.with(this)?.load(track.filePath)
                                ?.placeholder(R.drawable.ic_rewarded_popup_track_placeholder)
                                ?.into(requireView().findViewById<ImageView>(R.id.ivRewardedTrackImage))
                        }
                    }
                }
                is CynoMex -> {
                    requireView().findViewById<TextView>(R.id.tvRewardedTrackTitle).text = track.title
                    requireView().findViewById<TextView>(R.id.tvRewardedTrackArtist).text = track.artist
                    requireView().findViewById<ImageView>(R.id.ivRewardedTrackImage).apply {
                        if (com.facebook.login.t_2.u(context)?.isDestroyed != true) {
                            Glide.with(this)?.load(track.imageUrl)
                                ?.placeholder(R.drawable.ic_rewarded_popup_track_placeholder)
                                ?.into(requireView().findViewById<ImageView>(R.id.ivRewardedTrackImage))
                        }
                    }
                }
            }
        }
        requireView().findViewById<ConstraintLayout>(R.id.bRewardedTrackAdsButton).setOnClickListener {
            // Without a track argument the click does nothing: the early return skips both the
            // UnlockTrack event and onAdsClick.
            events.accept(UnlockTrackAction.UnlockTrack(getRewardedTrack() ?: return@setOnClickListener))
            callback.onAdsClick()
        }

        // Sends the same Dismiss event as the close icon.
        requireView().findViewById<ConstraintLayout>(R.id.bRewardedTrackOfferButton).setOnClickListener {
            events.accept(UnlockTrackAction.Dismiss)
            callback.onOfferClick()
        }

        requireView().findViewById<ImageView>(R.id.btnRewardedDialogClose).setOnClickListener {
            events.accept(UnlockTrackAction.Dismiss)
        }
    }

    companion object {
        /**
         * Must match the key ArgsInitializer writes the track under, or getRewardedTrack returns
         * null.
         */
        private const val REWARDED_TRACK_KEY = "REWARDED_DJ_TRACK"
    }

    interface Callback {
        fun onAdsClick()
        fun onOfferClick()
    }
}
