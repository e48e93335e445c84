/*
 * Shows an options popup for one track, whose visible rows and height depend on the runtime type
 * of the track it was opened for. Catalog and default tracks get the small layout with no action
 * rows. Analyzed library tracks get remove and analyze rows, backed by bindings resolved from
 * Kodein. For those tracks, onShowing wires the row clicks and binds each feature's state and news
 * to the views, and the two public relays carry user actions into the bindings. onDismissing
 * undoes this by clearing the listeners and disposing the same binders.
 */
package selrovex.menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.analytics6.PromoEvent as AnalyticsEvent
import app.analytics.selrovex.SelrovexAnalytics
import dj.catalog.model.CynoMex
import app.dropbox.di.DropBoxSourceName
import app.library.storage.model.AnalyzedTrack
import app.library.storage.model.TrackSourceType
import app.localtrack.LocalFilesSource
import app.openfile.OpenTrackAction
import app.drive.browser.tabs.TrackItem
import app.syroria.di.PreviewPopup
import app.syroria.viewmodel.AnalyzeDependencies as AnalyzeTrackBindings
import app.syroria.viewmodel.AnalyzeAction as AnalyzeTrackEvents
import app.syroria.viewmodel.SyroRiaViewModel as SyroRiaState
import app.syroria.viewmodel.SyroRiaStore
import app.syroria.viewmodel.ResultObserver
import removetrack.LoadingStateMapper
import removetrack.RemoveResultMapper
import removetrack.RemoveTrackDependencies as RemoveTrackBindings
import removetrack.RemoveTrackAction as RemoveTrackEvent
import removetrack.RemoveTrackViewModel as RemoveTrackState
import removetrack.TrackEventConsumer
import app.drive.tracks.TrackSource
import app.di.modules.TidalSource
import app.youtube.track.WebSource
import com.badoo.mvicore.binder.using
import com.facebook.login.t_2
import app.utils.consumerWatcher
import com.dradario.djit.defaulttrack.data.model.DefaultTrack
import com.jakewharton.rxrelay2.PublishRelay
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.Kodein
import org.kodein.di.generic.instance

class TrackMorePopup(
    kodein: Kodein,
    anchorView: View,
    val position: Int,
    private val track: TrackItem,
    @JvmField val closePopupListener: () -> Unit,
    @JvmField val errorListener: (Int) -> Unit,
    @JvmField val morePopupAnalytics: SelrovexAnalytics,
    @JvmField val previewEnabled: Boolean,
    private val trialFlag: Boolean
) : PreviewPopup(kodein, anchorView, R.layout.popup_window_selrovex_dialog_track_more) {

    /**
     * The runtime type of this object decides row visibility, popup height, the open action in
     * onShowReady, and whether the feature bindings are read at all.
     */
    private val trackType = track.original

    private val analyzeView: ViewGroup = view.findViewById(R.id.tvAnalyze)

    private val analyzeTitle: TextView = view.findViewById(R.id.tvAnalyzeTitle)

    private val removeView: ViewGroup = view.findViewById(R.id.tvRemove)

    /**
     * The width stays fixed, and only the height switches between the three sizes below.
     */
    private val popupWidth = view.resources.getDimensionPixelSize(R.dimen._192sdp)

    /**
     * Small is used when both action rows are hidden, medium when only the analyze row is hidden,
     * and large when both rows show.
     */
    private val heightSmall = view.resources.getDimensionPixelSize(R.dimen._75sdp)
    private val heightMedium = view.resources.getDimensionPixelSize(R.dimen._123sdp)
    private val heightLarge = view.resources.getDimensionPixelSize(R.dimen._172sdp)

    /**
     * Resolved lazily with the track's source as the argument. Because resolveAction casts to
     * AnalyzedTrack, this may only be read for analyzed tracks, which both onShowing and
     * onDismissing check before touching it.
     */
    private val removeTrackBindings: RemoveTrackBindings by kodein.instance(fArg = { resolveAction(track) })

    /**
     * Public so RemoveEventSender can push Delete events into it, and onShowing binds it to
     * TrackEventConsumer.
     */
    val removeEvents: PublishRelay<RemoveTrackEvent> = PublishRelay.create<RemoveTrackEvent>()

    /**
     * Follows the same lazy resolution and AnalyzedTrack-only rule as removeTrackBindings.
     */
    private val syroRiaBindings: AnalyzeTrackBindings by kodein.instance(fArg = { resolveAction(track) })

    /**
     * Analyze actions pushed here reach ResultObserver only after onShowing has bound the relay.
     */
    @JvmField val analyzeEvents: PublishRelay<AnalyzeTrackEvents> = PublishRelay.create<AnalyzeTrackEvents>()

    val trackId = track.id

    init {
        // Catalog and default tracks can be neither removed nor analyzed
        val height = when {
            trackType is CynoMex
                    || trackType is DefaultTrack -> {
                removeView.visibility = View.GONE
                analyzeView.visibility = View.GONE
                heightSmall
            }
            // A complete analysis hides only the analyze row and uses the medium height, while an
            // incomplete analyzed track keeps both rows and the large height.
            trackType is AnalyzedTrack && trackType.isComplete() -> {
                analyzeView.visibility = View.GONE
                heightMedium
            }
            else -> heightLarge
        }

        width = popupWidth
        this.height = height
        elevation = 50f

        // The content view is set only after the width, height and elevation are configured.
        contentView = view
    }

    // Picks the source passed as argument when the bindings are resolved from Kodein
    private fun resolveAction(track: TrackItem): TrackSource =
        when ((track.original as AnalyzedTrack).track.source) {
            TrackSourceType.DROPBOX -> DropBoxSourceName
            TrackSourceType.LOCAL -> LocalFilesSource
            TrackSourceType.WEB -> WebSource
            TrackSourceType.TIDAL -> TidalSource
        }

    override fun onDismissing() {
        with(view) {
            // Clearing the click listeners releases the listeners that were given this popup, so
            // clicks after dismissal fire no actions.
            analyzeView.setOnClickListener(null)
            removeView.setOnClickListener(null)
        }
        // Uses the same check as onShowing, which keeps the bindings, and so the cast in
        // resolveAction, untouched for catalog and default tracks.
        if (track.original is AnalyzedTrack) {
            removeTrackBindings.binder.dispose()
            syroRiaBindings.viewBinder.dispose()
        }

    }

    override val tintColor: Int
        get() = R.color.white

    override fun onShowing() {
        if (trackType is AnalyzedTrack) {
            // This local shadows the class's track property, and it is this library track that the
            // click listeners receive.
            val track = trackType.track
            analyzeView.setOnClickListener(AnalyzeClickListener(this, track))
            removeView.setOnClickListener(ShowDialogClickListener(this, track))

            val bindings = removeTrackBindings
            // Disables the remove row while the delete feature reports loading, so no second
            // delete can be started while one is running.
            val removeStateView = consumerWatcher<RemoveTrackState> {
                watch(RemoveTrackState::loading) { removeView.isEnabled = !it }
            }
            val newsConsumer = RemoveResultConsumer(this)
            val binder = bindings.binder
            binder.bind(bindings.deleteLibraryTrackFeature to removeStateView using LoadingStateMapper)
            // One-off results of the delete are mapped and handed to RemoveResultConsumer, which
            // receives this popup.
            binder.bind(bindings.deleteLibraryTrackFeature.news to newsConsumer using RemoveResultMapper)
            // Connects the relay that RemoveEventSender feeds to the delete feature.
            binder.bind(removeEvents to TrackEventConsumer(bindings))

            val bindings2 = syroRiaBindings
            val analyzeStateView = consumerWatcher<SyroRiaState> {
                // If analysis finishes while the popup is open, the analyze row is hidden and the
                // popup shrinks to the medium height, the same size init picks for an already
                // complete analyzed track.
                watch(SyroRiaState::analyzed) {
                    if (it) {
                        analyzeView.visibility = View.GONE
                        update(popupWidth, heightMedium)
                    }
                }
                // While analyzing, the row is disabled and its title shows the in-progress text,
                // and both revert once analyzing turns false.
                watch(SyroRiaState::analyzing) {
                    analyzeView.isEnabled = !it
                    analyzeTitle.text = if (it) {
                        view.resources.getString(R.string.analyze_analyzing)
                    } else {
                        view.resources.getString(R.string.selrovex_more_analyze)
                    }
                }
            }
            val viewBinder = bindings2.viewBinder
            // Here this.track is the TrackItem property rather than the shadowing local, so the
            // store is keyed by the item's id.
            viewBinder.bind(
                SyroRiaStore(
                    this.track.id,
                    bindings2.analyzeFileFeature,
                    bindings2.openFileFeatureA,
                    bindings2.openFileFeatureB
                ) to analyzeStateView
            )
            // Analyze actions arriving on the relay are handled by ResultObserver using the same
            // bindings.
            viewBinder.bind(analyzeEvents to ResultObserver(bindings2))
        }
    }

    /**
     * Logs the preview tap event with the track title and whether preview is enabled.
     */
    override fun onHidden() {
        val event = AnalyticsEvent.EVENT_SELROVEX_MORE_POPUP_PREVIEW_TAP
        morePopupAnalytics.iAnalyst.logEvent(
            "more_popup_preview_tap",
            morePopupAnalytics.buildScreenParams(track.title, previewEnabled)
        )
    }

    override fun onPreBind() {
        // Logs the popup tap, including the trial flag, before binding.
        morePopupAnalytics.logMorePopupTap(track.title, previewEnabled, trialFlag)
    }

    override fun onShowReady() {
        // Each matching track type requests its own open action, and a type matching none of the
        // branches requests nothing.
        when (val type = trackType) {
            is DefaultTrack -> openFileEvents.accept(OpenTrackAction.OpenDefaultTrack(type))
            is CynoMex -> openFileEvents.accept(OpenTrackAction.OpenCynoMex(type))
            is AnalyzedTrack -> openFileEvents.accept(OpenTrackAction.OpenLibraryTrack(type.track))
        }
    }
}
