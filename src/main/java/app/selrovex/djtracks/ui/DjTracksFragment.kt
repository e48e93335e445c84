/*
 * A genre-tabbed track browser for one deck that hands track picks to a callback found around the
 * fragment. In onCreate, four sources are bound to their views or consumers through the injected
 * binder: the tracks source, the genre relay, the sorting source and the event relay.
 * onViewCreated then connects the pager, tabs and buttons so they push into those relays. The
 * event relay has two consumers, so every sort, search or premium event reaches both. For
 * controller A, the pager is put in the anchor holder under TrackStep.SELECT_SONG_A while the view
 * exists.
 */
package app.selrovex.djtracks.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import dj.catalog.model.CynoMex
import app.track.model2.MixerSource.ControllerSource
import app.rewarded.track.RewardedTrack
import app.drive.browser.tabs.TrackActionListener as TrackSelectedCallback
import app.drive.browser.tabs.panel.TrackMorePopupFragment
import app.sorting.ui.SortingAdapter
import app.tutorial.model.TrackStepAnchors as SuggestionAnchorHolder
import app.tutorial.model.TrackStep
import com.facebook.login.t_2
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance
import app.selrovex.djtracks.ui.PlayerAction as DjTracksEvent

class DjTracksFragment : TrackMorePopupFragment() {

    override val layoutId: Int = R.layout.fragment_selrovex_dj_tracks

    /**
     * Resolved on first use with the fragment lifecycle and this deck as the factory argument, so
     * reading it also computes controllerPlayer.
     */
    private val bindings: PlayerDependencies by instance { lifecycle to controllerPlayer }

    /**
     * Non-null only between onViewCreated and onDestroyView, where it is detached and dropped.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Assigned in onAttach. Reading it earlier throws, and the adapter's click handler depends on
     * it.
     */
    lateinit var callback: TrackSelectedCallback

    /**
     * Carries the genre name of each newly selected pager page to GenreSelectedConsumer.
     */
    private val genreSelectedEvents = PublishRelay.create<String>()

    /**
     * Shared by DjTracksEventConsumer and DjTracksButtonsConsumer, so each emitted event is
     * delivered to both.
     */
    private val events = PublishRelay.create<DjTracksEvent>()

    /**
     * Computed once on first access and reused by bindings, both sources and the anchor checks.
     */
    val controllerPlayer: ControllerSource by lazy {
        t_2.B(this)
    }

    /**
     * Locked items emit PremiumTrackSelected with their genre. Unlocked items are routed by key
     * type, with DefaultTrack going to onTrackSelected and CynoMex to onItemAction. Any other key
     * type is ignored.
     */
    @JvmField val adapter = TrackGenresAdapter(
        onTrackClicked = { trackItem, genre ->
            if (trackItem.isLocked) events.accept(
                DjTracksEvent.PremiumTrackSelected(
                    RewardedTrack(
                        trackItem.original,
                        genre,
                        false
                    )
                )
            )
            else when (val track = trackItem.original) {
                is DefaultTrack -> callback.onTrackSelected(track, false)
                is CynoMex -> callback.onItemAction(track, genre, false)
            }
        },
        onMoreTrackClicked = { trackItem, view ->
            show(trackItem, view, bindings.isPlaying)
        }
    )

    /**
     * Uses requireView, so a sort choice is only handled while the view exists. The inline dialog
     * is emptied and the cover hidden before the choice is reported.
     */
    @JvmField val sortView = SortingAdapter {
        requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).removeAllViews()
        requireView().findViewById<View>(R.id.coverView).isVisible = false
        events.accept(DjTracksEvent.SortChanged(it.trackSorting, it.isSelected))
    }

    private val suggestionAnchorsHolder: SuggestionAnchorHolder by instance()

    /**
     * Popups from the parent class are positioned against the cover view.
     */
    override val anchorView: View
        get() = requireView().findViewById(R.id.coverView)

    /**
     * Empties the sorting dialog container only if something is showing in it.
     */
    override fun onPopupDismissed() {
        if (requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).childCount != 0)
        requireView().findViewById<FrameLayout>(R.id.fcvSortingDialog).removeAllViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lookup order is target fragment, then the nearest ancestor fragment implementing the
        // callback, then the context, then the activity. For example, with no target and only the
        // grandparent implementing it, the ancestor walk returns the grandparent. If nothing
        // matches, attaching fails.
        callback = (targetFragment as? TrackSelectedCallback)
            ?: generateSequence(parentFragment) { it.parentFragment }
                .find { it is TrackSelectedCallback } as? TrackSelectedCallback
            ?: (context as? TrackSelectedCallback)
            ?: (activity as? TrackSelectedCallback)
                    ?: error("Can't find Callback in targetFragment, parentFragment or context")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Connects the tracks source, genre selection, sorting options and screen events
        with(bindings) {
            // The tracks source is given both open-file features and both playing-history
            // features, along with the deck, so it can choose per deck itself.
            binder.bind(
                DjTracksSource(
                    context,
                    controllerPlayer,
                    getDjTracksFeature,
                    openFileFeatureA,
                    openFileFeatureB,
                    playingHistoryFeatureA,
                    playingHistoryFeatureB,
                    getHasPremiumFeature,
                    rewardedAdsEnabledFeature,
                    sessionUnlockedTracksFeature,
                    computationScheduler,
                    mainScheduler
                ) to DjTracksView(this@DjTracksFragment)
            )
            // Inside with(bindings), this is the dependencies object, not the fragment.
            binder.bind(genreSelectedEvents to GenreSelectedConsumer(this))
            // Sorting options go to SortingView on their own stream, separate from the track
            // lists.
            binder.bind(
                DjTracksSourceProvider(getDjTracksFeature, controllerPlayer, openFileFeatureA, openFileFeatureB)
                        to SortingView(this@DjTracksFragment)
            )
            // Receives the dependencies object, while the next consumer receives the fragment.
            binder.bind(events to DjTracksEventConsumer(this))
            binder.bind(events to DjTracksButtonsConsumer(this@DjTracksFragment))
        }
    }
    override fun onDestroyView() {
        // Matches the putAnchor in onViewCreated, so the holder never keeps a destroyed pager.
        if (controllerPlayer == ControllerSource.ControllerA) suggestionAnchorsHolder.removeAnchor(TrackStep.SELECT_SONG_A)
        // Detaching before super unlinks the tab layout from the pager of the view being torn
        // down.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       // The adapter is a fragment field, so the same instance and its list survive view
       // recreation.
       requireView().findViewById<ViewPager2>(R.id.vpTracksByGenre).adapter = adapter
        // Each tab's title is the genre name from the pair at that position.
        tabLayoutMediator = TabLayoutMediator(
            requireView().findViewById(R.id.tlTracksGenres),
            requireView().findViewById<ViewPager2>(R.id.vpTracksByGenre)
        ) { tab, position -> tab.text = adapter.getItem(position).first }.apply { attach() }

        // Registered after the adapter is set. Each page selection, including one made from a tab
        // click, emits that page's genre.
        requireView().findViewById<ViewPager2>(R.id.vpTracksByGenre).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                genreSelectedEvents.accept(adapter.getItem(position).first)
            }
        })

        // Swiping is off, so genres change only through tab selection.
        requireView().findViewById<ViewPager2>(R.id.vpTracksByGenre).isUserInputEnabled = false
        requireView().findViewById<ImageView>(R.id.btnSort).setOnClickListener {
            events.accept(DjTracksEvent.SortClicked)
        }
        requireView().findViewById<ImageView>(R.id.btnSearch).setOnClickListener {
            events.accept(DjTracksEvent.SearchClicked)
        }


        // Only controller A exposes its pager as the song-selection anchor.
        if (controllerPlayer == ControllerSource.ControllerA) {
            suggestionAnchorsHolder.putAnchor(
                TrackStep.SELECT_SONG_A,
                requireView().findViewById<ViewPager2>(R.id.vpTracksByGenre)
            )
        }
    }
}
