/*
 * Track search screen. Typed text goes out as Search actions on a relay. A combined SearchState
 * stream is drawn as a loading indicator, a no-results label and a track list. Tapped tracks go to
 * a track callback according to their concrete type, and locked tracks go out as
 * PremiumTrackSelected actions. onAttach must find both callbacks first, then onCreate binds the
 * state source and the relay through the lifecycle-scoped SearchDependencies. The listeners set in
 * onViewCreated feed that same relay.
 */
package app.search.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.extensions.hideKeyboard
import app.drive.browser.tabs.panel.TrackMorePopupFragment
import app.drive.browser.tabs.TrackActionListener as TrackSelectedCallback
import app.library.storage.model.AnalyzedTrack
import app.rewarded.track.RewardedTrack
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.jakewharton.rxrelay2.PublishRelay
import dev.chrisbanes.insetter.applyInsetter
import dj.catalog.model.CynoMex
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

class SearchFragment : TrackMorePopupFragment() {

  override val layoutId: Int
    get() = R.layout.fragment_selrovex_search

  /**
   * Resolved lazily with this fragment's Lifecycle as the factory argument. It is first read in
   * onCreate and read again in onDestroy.
   */
  private val bindings: SearchDependencies by instance<Lifecycle, SearchDependencies> { lifecycle }

  /**
   * Implemented by whichever target, ancestor fragment, context or activity onAttach finds first.
   */
  interface Callback {
    fun onSearchDismissed()
  }

  /**
   * Carries user actions to the SearchStateConsumer bound in onCreate. A PublishRelay does not
   * replay, so actions accepted before that binding are not delivered.
   */
  private val searchEvents = PublishRelay.create<SearchAction>()

  /**
   * Both callbacks are assigned in onAttach. Reading them earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var searchCallback: Callback
  lateinit var trackCallback: TrackSelectedCallback
  /**
   * Clicks on locked items are wrapped in a RewardedTrack and sent as a premium action. Unlocked
   * items are dispatched by the type of their original track, and a type matching no branch is
   * ignored. The more button hides the keyboard before showing the popup menu for the item.
   */
  val tracksAdapter =
    SearchTracksAdapter(onItemClicked = {
      if (it.isLocked) {
        searchEvents.accept(SearchAction.PremiumTrackSelected(RewardedTrack(it.original, null, true)))
      } else when (val track = it.original) {
        is DefaultTrack -> trackCallback.onTrackSelected(track, true)
        is CynoMex -> trackCallback.onItemAction(track, null, true)
        is AnalyzedTrack -> trackCallback.onPlayingChanged(track.track, true)
      }
    }, onMoreClicked = { item, view ->
      view.hideKeyboard()
      show(item, view, true)
    })

  /**
   * The popup is anchored to the cover view, so this must only be read while the fragment has a
   * view; requireView throws otherwise.
   */
  override val anchorView: View get() = requireView().findViewById(R.id.coverView)

  /**
   * Each callback is searched for in this order: target fragment, nearest ancestor fragment that
   * implements it, context, activity. If none implements it, attaching fails with
   * IllegalStateException.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    searchCallback = (
        targetFragment as? Callback
            ?: run {
              // Walk up the parent fragments until one implements the callback
              var parent = parentFragment
              // The loop stops at the first ancestor implementing Callback, or at null after the
              // root fragment.
              while (parent != null && parent !is Callback) parent = parent.parentFragment
              parent as? Callback
            }
            ?: this.context as? Callback
            ?: activity as? Callback)
        ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
    // The same lookup for the track callback. It reports the same error message, so the message
    // alone does not show which of the two callbacks was missing.
    trackCallback = (
        targetFragment as? TrackSelectedCallback
            ?: run {
              var parent = parentFragment
              while (parent != null && parent !is TrackSelectedCallback) parent = parent?.parentFragment
              parent as? TrackSelectedCallback
            }
            ?: this.context as? TrackSelectedCallback
            ?: activity as? TrackSelectedCallback)
        ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    bindings.run {
      val stateConsumer = bindModel<SearchState> {
        // The identity selector watches the whole state, so a fresh renderer receives the full
        // SearchState each time.
        watch(SearchStateIdentity) { SearchStateRenderer(this@SearchFragment).invoke(it) }
      }
      // The combined state stream drives the renderer through the model consumer.
      binder.bind(
          SearchStateSource(context, searchTracksFeature, openFileFeatureA, openFileFeatureB, playingHistoryFeatureA,
              playingHistoryFeatureB, getHasPremiumFeature, rewardedAdsEnabledFeature,
              sessionUnlockedTracksFeature) to stateConsumer
      )
      // Search, clear and premium-selection actions flow from the relay to the consumer.
      binder.bind(
          searchEvents to SearchStateConsumer(this)
      )
    }
  }

  override fun onDestroy() {
    // Disposed before super.onDestroy, while the lazily resolved bindings can still be read.
    bindings.searchTracksFeature.dispose()
    super.onDestroy()
  }

  override fun onDestroyView() {
    view?.run {
      // Closes the keyboard while the view still exists, before super tears it down.
      hideKeyboard()
    }
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<EditText>(R.id.etSearchInput).setOnEditorActionListener(ImeSearchActionListener.INSTANCE)
    view.findViewById<ImageView>(R.id.ivSearchClear).setOnClickListener(ClearSearchClickListener(this))
    view.findViewById<ImageView>(R.id.ivSearchBack).setOnClickListener(SearchBackClickListener(this))
    view.findViewById<TextView>(R.id.etSearchInput).addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(p0: Editable?) {
        // An empty query shows the search prompt. Because the renderer shows tvNoResults only
        // while tvSearchSongs is not visible, an empty result list then shows no "no results"
        // label. Search(null) is sent rather than an empty string.
        if (p0.isNullOrEmpty()) {
          requireView().findViewById<View>(R.id.tvNoResults).visibility = View.GONE
          requireView().findViewById<View>(R.id.tvSearchSongs).visibility = View.VISIBLE
          requireView().findViewById<View>(R.id.ivSearchClear).visibility = View.GONE
          searchEvents.accept(SearchAction.Search(null))
        } else {
          // Hiding the prompt here lets the renderer show the no-results label if this query
          // returns no tracks.
          requireView().findViewById<View>(R.id.tvSearchSongs).visibility = View.GONE
          requireView().findViewById<View>(R.id.ivSearchClear).visibility = View.VISIBLE
          searchEvents.accept(SearchAction.Search(p0.toString()))
        }
      }

      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
      }
    })
    view.findViewById<RecyclerView>(R.id.rvSearchedTracks).layoutManager = LinearLayoutManager(requireContext())
    view.findViewById<RecyclerView>(R.id.rvSearchedTracks).adapter = tracksAdapter
    // Applies bottom padding from the configured window insets to the whole fragment view.
    view.applyInsetter(InsetsTypeConfigurer)
  }
}
