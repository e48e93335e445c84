/*
 * Shows a drop-down popup under an anchor view for previewing a track, with a play button, a seek
 * bar, a loading spinner and labels for time passed and time left. show() tints the anchor and
 * opens the window. It then wires the popup's event sources and views to the player features from
 * PlayPreviewBindings, using the bindings' viewBinder. dismiss() undoes this: it sends
 * OpenNewsTrack, disposes the binders and clears the listeners. Subclasses supply the layout, the
 * tint colour and onShowReady, and can hook into fixed points in show() and dismiss().
 */
package app.syroria.di

import com.badoo.mvicore.binder.using
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.dradario.djit.views.preview.PreviewSeekBar

import org.kodein.di.Kodein
import org.kodein.di.generic.instance

import dj.mixer.music.pro.sound.effects.R

import app.openfile.OpenFileBinder
import app.openfile.OpenTrackAction as OpenFileEvent
import playpreview.AdsShowingConsumer
import playpreview.ClickEventMapper
import playpreview.PlayButtonToggle
import playpreview.PlayPreviewDependencies as PlayPreviewBindings
import playpreview.PlayPreviewAction as PlayPreviewEvent
import playpreview.PlayPreviewState
import playpreview.PlayPreviewStateStream
import playpreview.ProgressStream
import playpreview.PlayPreviewEvent as TrackProgressPreviewEvent
import player.feature.actions.SetPlayPositionAction
import player.effects.ConstantEmptyMapper
import player.effects.NewsToObservable
import player.effects.PlayButtonToState
import player.effects.PlayRateMapper
import player.effects.ResetRateMapper
import player.effects.SameIdComparator
import app.player.play.OpenFilePlayWishes
import playbutton.PlayButtonStateStream
import app.track.model2.ScreenType
import app.utils.consumerWatcher
import app.utils.formatTime

import s.s.a.b
import s.s.a.c
import x.a.q

/**
 * The kodein argument supplies PlayPreviewBindings. The anchorView both positions the window and
 * receives the tint.
 */
abstract class PreviewPopup(private val kodein: Kodein, private val anchorView: View, @LayoutRes morePopupLayoutResId: Int) : PopupWindow() {

    val context: Context = anchorView.context

    /**
     * The layout is inflated with no root during construction. The findViewById fields below
     * depend on it, so this field must stay declared above them.
     */
    protected val view: View = View.inflate(context, morePopupLayoutResId, null)
    /**
     * The format string is read from resources the first time a time label is filled, and is then
     * reused for formatTime.
     */
    private val timeFormatString by lazy { view.resources.getString(R.string.track_time_format) }

    @JvmField
    val loadingProgress: ProgressBar = view.findViewById(R.id.pbPreviewLoading)
    @JvmField
    val playerContainer: ViewGroup = view.findViewById(R.id.vPlayer)
    val playButton: ImageView = view.findViewById(R.id.ivPreviewPlayBtn)
    @JvmField
    val seekBar: PreviewSeekBar = view.findViewById(R.id.vPreviewSeekBar)
    val timePassedLabel: TextView = view.findViewById(R.id.tvPreviewPlayTimePassed)
    val timeLeftLabel: TextView = view.findViewById(R.id.tvPreviewPlayTimeLeft)

    /**
     * Resolved from Kodein on first access, whether that happens in show() or in dismiss().
     */
    private val playPreviewBindings: PlayPreviewBindings by kodein.instance()

    /**
     * Handed to openFileBinder in show(). dismiss() pushes OpenNewsTrack into it.
     */
    val openFileEvents = b.create<OpenFileEvent>()

    @JvmField
    val playEvents = c.create<PlayPreviewEvent>()
    /**
     * Seek bar clicks arrive here as Click(progress). ClickEventMapper then maps them onto
     * setPlayPositionFeature.
     */
    val trackProgressEvents = c.create<TrackProgressPreviewEvent>()

    /**
     * A color resource, resolved with ContextCompat.getColor and applied as the anchor's color
     * filter while the popup is shown.
     */
    @get:ColorRes
    abstract val tintColor: Int

    @JvmField
    var initialized = false

    /**
     * The steps run in order: the window opens and the listeners are set, onPreBind runs, every
     * binding is made, and then onShowing and onShowReady run. Each call adds new bindings to the
     * same viewBinder, and dismiss() disposes them.
     */
    fun show() {
        (anchorView as? ImageView)?.setColorFilter(ContextCompat.getColor(view.context, tintColor))
        showAsDropDown(anchorView, 0, 0, Gravity.START)

        seekBar.previewBarClickListener = { progress -> trackProgressEvents.accept(TrackProgressPreviewEvent.Click(progress)) }
        playButton.setOnClickListener(PlayClickListener(this))

        onPreBind()

        val bindings = playPreviewBindings
        // Maps canPlay to whether the button is enabled, and playing to the pause or play icon.
        val playView = consumerWatcher<PlayPreviewState> {
            watch(PlayPreviewState::canPlay) { enabled -> playButton.isEnabled = enabled }
            watch(PlayPreviewState::playing) { playing -> playButton.setImageResource(if (playing) R.drawable.ic_preview_pause else R.drawable.ic_preview_play) }
        }
        val progressView = ProgressObserver(this)
        val timeRemainSecView = consumerWatcher<Pair<Long, Long>> {
            // -1 leaves the label empty
            watch({ it }) { (passedTime, leftTime) ->
                timePassedLabel.text = if (passedTime == -1L) null else timeFormatString.formatTime(passedTime)
                timeLeftLabel.text = if (leftTime == -1L) null else timeFormatString.formatTime(leftTime)
            }
        }
        val openFileNews = LoadingStateObserver(this)

        val openFileBinder = OpenFileBinder(bindings.viewBinder, bindings.viewBinder, ScreenType.PREVIEW, bindings.openFileFeature, bindings.loadTrackFeature)
        openFileBinder.bind(openFileNews as io.reactivex.functions.Consumer<app.openfile.PlayerAction>, openFileEvents)
        bindings.viewHolder = openFileBinder

        // player features: start from position 0 and wire them to each other
        val binder = bindings.viewBinder
        val openFileFeature = bindings.openFileFeature
        val playButtonFeature = bindings.playButtonFeature
        val playFeature = bindings.playFeature
        val setPlayPositionFeature = bindings.setPlayPositionFeature
        val getPlayPositionFeature = bindings.playPositionFeature
        setPlayPositionFeature.accept(SetPlayPositionAction.SetPositionPercent(0f))
        binder.bind(OpenFilePlayWishes(openFileFeature) to playFeature)
        binder.bind(PlayButtonStateStream(playFeature) to playButtonFeature)
        // playFeature feeds playButtonFeature, and playButtonFeature feeds back into playFeature.
        // On this return path, distinctUntilChanged drops any state equal to the previous one, so
        // repeated states don't re-enter the loop.
        binder.bind(q.wrap(playButtonFeature).distinctUntilChanged().map(PlayButtonToState.INSTANCE) to playFeature)
        binder.bind(q.wrap(playFeature).distinctUntilChanged().map(PlayRateMapper.INSTANCE) to getPlayPositionFeature)
        // getPlayPositionFeature gets input from both openFileFeature and setPlayPositionFeature,
        // each passed through ConstantEmptyMapper.
        binder.bind(q.merge(listOf(q.wrap(openFileFeature).distinctUntilChanged(SameIdComparator.INSTANCE),
                q.wrap(setPlayPositionFeature.news).flatMap(NewsToObservable.INSTANCE, false, Int.MAX_VALUE))).map(ConstantEmptyMapper.INSTANCE) to getPlayPositionFeature)
        // playFeature news reach setPlayPositionFeature only through ResetRateMapper.
        binder.bind(q.wrap(playFeature.news).map(ResetRateMapper.INSTANCE) to setPlayPositionFeature)

        // popup views
        val viewBinder = bindings.viewBinder
        viewBinder.bind(ProgressStream(bindings.openFileFeature, bindings.playPositionFeature) as io.reactivex.ObservableSource<Pair<Long, Long>> to timeRemainSecView)
        viewBinder.bind((trackProgressEvents to bindings.setPlayPositionFeature).using(ClickEventMapper))
        viewBinder.bind(bindings.playPositionFeature to progressView)
        viewBinder.bind(PlayPreviewStateStream(bindings.playFeature, bindings.playButtonFeature) to playView)
        // Each playEvents item reaches playButtonFeature through PlayButtonToggle, which is built
        // with the whole bindings object.
        viewBinder.bind(Pair(playEvents, bindings.playButtonFeature).using(PlayButtonToggle(bindings)))
        viewBinder.bind(bindings.applicationLifecycleEvents.adActiveEvents to AdsShowingConsumer(bindings))

        onShowing()

        onShowReady()

    }

    /**
     * Teardown runs in reverse of show(): the tint and click listeners are cleared first, then the
     * binders are disposed, the subclass hook runs, and finally the window closes.
     */
    override fun dismiss() {
        (anchorView as? ImageView)?.clearColorFilter()
        seekBar.setOnClickListener(null)
        playButton.setOnClickListener(null)
        // Sent before the disposals below, while openFileEvents is still bound through
        // openFileBinder.
        openFileEvents.accept(OpenFileEvent.OpenNewsTrack)
        val bindings = playPreviewBindings
        // The ?. calls skip this step when no viewHolder or binder is set. viewBinder is disposed
        // either way.
        bindings.viewHolder?.binder?.dispose()
        bindings.viewBinder.dispose()
        // Runs before super.dismiss(), while the window is still showing.
        onDismissing()
        super.dismiss()
    }

    protected open fun onPreBind(){}

    protected abstract fun onShowReady()

    protected open fun onShowing(){}

    protected open fun onHidden(){}

    /**
     * Called in dismiss() after the binders are disposed.
     */
    protected open fun onDismissing(){}



}
