/*
 * Plays a lesson video from an HLS URL argument with ExoPlayer, drives custom play/pause, seek and
 * close controls, and logs analytics when the video opens and closes. startPlayer builds a player,
 * and releasePlayer tears it down after saving the position and window, so the next startPlayer
 * resumes there. On API levels below 24 this pair runs in onResume/onPause; on later levels it
 * runs in onStart/onStop. Playback-state events update the total time, the seek bar range and the
 * buffering spinner, and close the lesson when the video ends. Source errors show a retry dialog
 * tagged "internetError", and retry rebuilds the player.
 */
package academy.video.lesson

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.commit
import app.ads.advt.manager.SwitchingAdsHelper as AdsHelperInitDecorator
import app.analytics6.PopupEventTracker as AcademyAnalytics
import app.practice.model.PracticeSession as AcademyTopicData
import app.practice.model.PracticeTrack as AcademyTopicId
import app.practice.model.PracticeStatePlaying as FifthTopicData
import app.practice.model.PracticeStateStopped as FirstTopicData
import app.practice.model.PracticeStatePaused as FourthTopicData
import app.practice.model.PracticeStateLoading as SecondTopicData
import app.practice.model.PracticeStateExam as SixthTopicData
import app.practice.model.PracticeStateFinished as ThirdTopicData
import app.notification.academy.AcademyAction as CancelNotificationAction
import app.notification.academy.AcademyFeature as CancelNotificationFeature
import app.academy.practice.BaseFragment
import com.facebook.login.t_2
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import dj.mixer.music.pro.sound.effects.R
import kotlin.math.roundToInt
import org.kodein.di.generic.instance
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

internal class AcademyVideoLessonFragment :
    BaseFragment(),
    Player.EventListener,
    AcademyVideoLessonInternetErrorDialog.Callback {

    override val layoutId: Int
        get() = R.layout.fragment_academy_video_lesson

    private val adsHelperInitDecorator: AdsHelperInitDecorator by instance()

    /**
     * Main-thread handler that schedules progressUpdater; releasePlayer removes its pending posts.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())

    @JvmField val progressUpdater = PlayerProgressTask(this)

    private val academyAnalytics: AcademyAnalytics by instance()

    private val cancelNotificationFeature: CancelNotificationFeature by instance()

    @JvmField var player: ExoPlayer? = null
    private var playbackPosition: Long = 0
    private var windowIndex: Int = 0

    /**
     * Set to true only while the user drags the seek bar, and cleared when the drag ends.
     */
    @JvmField var seeking: Boolean = false

    /**
     * Set by retry so the next startPlayer plays from the saved position instead of staying
     * paused; startPlayer clears it.
     */
    private var pendingPositionRestore: Boolean = false

    private lateinit var callback: Callback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Look for the callback in the target fragment, the parent chain, the context and the activity
        val found: Any? = if (targetFragment is Callback) {
            targetFragment as Callback
        } else {
            var parent = parentFragment
            while (parent != null && parent !is Callback) {
                parent = parent.parentFragment
            }
            parent ?: when {
                context is Callback -> context as Callback
                activity is Callback -> activity as Callback
                else -> null
            }
        }
        callback = (found
            ?: throw IllegalStateException("Can't find Callback in targetFragment, parentFragment or context")) as Callback
        academyAnalytics.analyst.logEvent(
            "video_opened",
            mapOf("name" to academyAnalytics.mixingLabel(topicData()))
        )
        cancelNotificationFeature.accept(CancelNotificationAction.AcademyVideoOpened)
        // This empty callback is bound to the fragment's lifecycle, so it consumes system back
        // presses while the fragment is active; leaving goes through closeLesson.
        requireActivity().onBackPressedDispatcher.addCallback(this) { /* do nothing */ }
    }

    override fun onRetryClicked() {
        // Runs pending commits first so that an error dialog added just before can be found by its
        // tag.
        childFragmentManager.executePendingTransactions()
        childFragmentManager.findFragmentByTag("internetError")?.let {
            childFragmentManager.commit {
                remove(it)
            }
        }
        // Save the position before releasing, so the rebuilt player starts from where the error
        // happened and begins playing.
        pendingPositionRestore = true
        playbackPosition = player?.currentPosition ?: 0
        releasePlayer()
        startPlayer()
    }

    override fun close() {
        closeLesson(false)
    }

    fun updatePlayState(isPlaying: Boolean) {
        view?.findViewById<View?>(R.id.ibAcademyVideoLessonPlayPause)?.isSelected = isPlaying
        player?.setPlayWhenReady(isPlaying)
    }

    private fun topicData(): AcademyTopicData {
        val topicId = requireArguments().getInt("topicId")
        // Only ids 1 to 6 are valid; any other value throws, which also breaks onCreate and
        // closeLesson because both call this method.
        val id: AcademyTopicId = when (topicId) {
            1 -> AcademyTopicId.TrackA
            2 -> AcademyTopicId.TrackB
            3 -> AcademyTopicId.TrackC
            4 -> AcademyTopicId.TrackD
            5 -> AcademyTopicId.TrackE
            6 -> AcademyTopicId.TrackF
            else -> throw IllegalArgumentException("No topic with id $topicId")
        }
        return when (id) {
            is AcademyTopicId.TrackA -> FirstTopicData
            is AcademyTopicId.TrackB -> SecondTopicData
            is AcademyTopicId.TrackC -> ThirdTopicData
            is AcademyTopicId.TrackD -> FourthTopicData
            is AcademyTopicId.TrackE -> FifthTopicData
            is AcademyTopicId.TrackF -> SixthTopicData
        }
    }

    fun closeLesson(auto: Boolean) {
        val topicData = topicData()
        val videoClosedSource = AcademyAnalytics.TriggerMode.AUTO.takeIf { auto }
            ?: AcademyAnalytics.TriggerMode.MANUAL
        // The result is null when there is no player or its duration is zero. Example: 30000 of
        // 120000 ms gives 25, which falls in FROM_0_TO_25; 30600 of 120000 ms gives 25.5, which
        // rounds to 26 and falls in FROM_26_TO_50.
        val progress = player?.takeIf { it.duration != 0L }?.let {
            (it.currentPosition.toFloat() / it.duration * 100).roundToInt()
        }
        val params = mutableMapOf(
            "name" to academyAnalytics.mixingLabel(topicData),
            "source" to videoClosedSource.toString()
        )
        // A percentage outside 0 to 100 leaves out the "time" entry, and so does a null progress.
        progress?.let { percent ->
            val time = when (percent) {
                in 0..25 -> AcademyAnalytics.ProgressRange.FROM_0_TO_25
                in 26..50 -> AcademyAnalytics.ProgressRange.FROM_26_TO_50
                in 51..75 -> AcademyAnalytics.ProgressRange.FROM_51_TO_75
                in 76..100 -> AcademyAnalytics.ProgressRange.FROM_76_TO_100
                else -> null
            }
            time?.let { params["time"] = it.toString() }
        }
        academyAnalytics.analyst.logEvent("video_closed", params)
        // Pops the back stack before notifying the host, so the host sees the lesson already
        // dismissed.
        parentFragmentManager.popBackStack()
        callback.onLessonDismissed()
    }

    private fun startPlayer() {
        val exoPlayer = SimpleExoPlayer.Builder(requireContext()).build()
        exoPlayer.addListener(this)
        exoPlayer.setRepeatMode(0)
        val extractorsFactory = DefaultBandwidthMeter.Builder(requireContext()).build()
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            "DjIt!v1.23_c92",
            extractorsFactory
        )
        val factory = HlsMediaSource.Factory(dataSourceFactory)
        val url = requireArguments().getString("videoUri")!!
        val item = MediaItem.Builder().apply {
            setUri(Uri.parse(url))
        }.build()
        val media = factory.createMediaSource(item)
        exoPlayer.setMediaSource(media)
        // The saved window and position are 0 on first start and hold the released player's values
        // after that.
        exoPlayer.seekTo(windowIndex, playbackPosition)
        // A fresh start plays at once; a resume from a nonzero position stays paused unless retry
        // asked for playback. Lifecycle methods then call updatePlayState, which can override this
        // choice.
        exoPlayer.setPlayWhenReady(playbackPosition == 0L || pendingPositionRestore)
        pendingPositionRestore = false
        exoPlayer.prepare()
        // Requires the view to exist; calling this before onViewCreated or after the view is
        // destroyed throws.
        view?.findViewById<PlayerView>(R.id.pvAcademyVideoLesson)!!.player = exoPlayer
        player = exoPlayer
    }

    private fun isApiBelow24(): Boolean {
        val isBelow24 = Build.VERSION.SDK_INT < Build.VERSION_CODES.N
        return isBelow24
    }

    /**
     * Removes the pending progress task first so it can't run against a released player. The
     * position and window are captured before release so startPlayer can seek back to them.
     */
    private fun releasePlayer() {
        player?.let {
            handler.removeCallbacks(progressUpdater)
            playbackPosition = it.currentPosition
            windowIndex = it.currentWindowIndex
            it.removeListener(this)
            it.release()
        }
        player = null
    }

    @SuppressLint("SwitchIntDef")
    override fun onPlaybackStateChanged(state: Int) {
        // The values 2, 3 and 4 are ExoPlayer's STATE_BUFFERING, STATE_READY and STATE_ENDED.
        when (state) {
            // ready
            3 -> {
                val duration = player?.duration ?: 0L
                // Duration is in milliseconds; for example, 125000 gives "02:05". Minutes are
                // taken modulo 60, so any hours are dropped from the text.
                val totalTime: String = "%02d:%02d".format(duration / 60000 % 60, duration / 1000 % 60)
                view?.findViewById<TextView?>(R.id.tvAcademyVideoLessonTimeTotal)?.text = totalTime
                // The seek bar range is in milliseconds, matching the positions used by
                // onProgressChanged and seekTo.
                view?.findViewById<ProgressBar?>(R.id.sbAcademyVideoLesson)?.max = duration.toInt()
                // While the control group is hidden, the close button is hidden too, keeping it in
                // step with the controls.
                if (view?.findViewById<Group?>(R.id.gAcademyVideoLessonPlayerUiGroup)!!.visibility != View.VISIBLE) {
                    view?.findViewById<View?>(R.id.ibAcademyVideoLessonClose)?.visibility = View.INVISIBLE
                }
                view?.findViewById<View?>(R.id.pbAcademyVideoLessonBuffering)?.visibility = View.INVISIBLE
                // Updates the progress once right away, then schedules the next update after one
                // second while a view exists.
                progressUpdater.run()
                view?.let {
                    handler.postDelayed(progressUpdater, 1000)
                }
            }
            // buffering
            2 -> {
                view?.findViewById<View?>(R.id.pbAcademyVideoLessonBuffering)?.visibility = View.VISIBLE
            }
            // ended
            4 -> {
                // Reaching the end closes the lesson with the AUTO trigger mode.
                closeLesson(true)
            }
            else -> Unit
        }
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        if (error is ExoPlaybackException) {
            // Only source-type errors show the retry dialog, and only while the fragment is
            // attached. The tag check keeps repeated errors from stacking dialogs.
            if (error.type == ExoPlaybackException.TYPE_SOURCE && !isDetached) {
                try {
                    if (childFragmentManager.findFragmentByTag("internetError") == null) {
                        childFragmentManager.commit {
                            add(
                                R.id.clAcademyVideoLessonRoot,
                                AcademyVideoLessonInternetErrorDialog(),
                                "internetError"
                            )
                        }
                    }
                } catch (e: Exception) {
                    t_2.Z(e)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        if (isApiBelow24()) {
            startPlayer()
        }
        // Plays only when no position has been saved, that is on first display; a resumed lesson
        // stays paused.
        updatePlayState(playbackPosition == 0L)

        // Prevent the screen to be locked.
        view?.findViewById<PlayerView>(R.id.pvAcademyVideoLesson)!!.keepScreenOn = true
    }

    override fun onStart() {
        super.onStart()
        adsHelperInitDecorator.start()
        if (!isApiBelow24()) {
            startPlayer()
        }
        // onResume runs next and decides whether playback actually starts.
        updatePlayState(false)
    }

    override fun onPause() {
        super.onPause()

        if (isApiBelow24()) {
            releasePlayer()
        }

        // Allow the screen to be locked when on pause.
        view?.findViewById<PlayerView>(R.id.pvAcademyVideoLesson)!!.keepScreenOn = false
    }

    override fun onStop() {
        super.onStop()
        if (!isApiBelow24()) {
            releasePlayer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.ibAcademyVideoLessonPlayPause).setOnClickListener(
            PlayerPlayPauseClickListener(this)
        )
        view.findViewById<View>(R.id.ibAcademyVideoLessonClose).setOnClickListener(
            PlayerBackClickListener(this)
        )

        view.findViewById<SeekBar>(R.id.sbAcademyVideoLesson).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    view.findViewById<TextView>(R.id.tvAcademyVideoLessonTimePast).text =
                        "%02d:%02d".format(progress / 60000 % 60, progress / 1000 % 60)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    seeking = true
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    seeking = false
                    // The seek bar progress is a millisecond position, so it is passed straight to
                    // seekTo within the current window.
                    player?.seekTo(windowIndex, seekBar.progress.toLong())
                }
            }
        )

        t_2.p0(
            view.findViewById<View>(R.id.clAcademyVideoLessonRoot),
            500L,
            PlayerControlsToggleListener(this)
        )
    }

    /**
     * Must be implemented by the target fragment, an ancestor fragment, the context or the
     * activity; it is told once closeLesson has popped this fragment.
     */
    internal interface Callback {
        fun onLessonDismissed()
    }

    companion object
}
