/*
 * Drives the SDK's web controller and video player through task classes, with Robolectric standing
 * in for the UI thread. Work that reaches the main looper only runs when a test idles it, so tests
 * idle after acting and assert before and after where order matters. Outcomes are read from
 * listener callbacks collected into lists and from the log output.
 */
package app.webcontroller

import android.app.Application
import android.os.Looper
import android.view.View
import app.config2.HandshakeUpdateListener
import app.video.AddListenerTask
import app.video.PlayClickListener
import app.video.RemoveListenerTask
import app.video.VideoSizeChangedNotifier
import com.verizon.ads.ConfigurationProvider
import com.verizon.ads.ErrorInfo
import com.verizon.ads.VideoPlayer
import com.verizon.ads.videoplayer.VerizonVideoPlayer
import com.verizon.ads.webcontroller.WebController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The Verizon ad SDK's in-tree steps as its web controller and video player run them: the ad's content loads into a
 * web view built on the UI thread, the load timer stops and the load listener hears the result; a load that timed
 * out is dropped and its view released. The video player's listeners hear a click on the play control and the
 * video's size, on the main thread, until they are removed. The SSP config's handshake update logs its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerizonAdViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sets the controller's e to markup and a to a runnable that records a timed-out ErrorInfo,
     * posts that runnable on k for five seconds later, then runs the load and collects what the
     * listener hears into results.
     */
    private fun load(controller: WebController, results: MutableList<ErrorInfo?>) {
        controller.e = "<html><body>ad</body></html>"
        controller.a = Runnable { results.add(ErrorInfo(WebController.i, "timed out", -2)) }
        WebController.k.postDelayed(controller.a, 5_000)
        val listener = object : WebController.LoadListener() {
            override fun onComplete(errorInfo: ErrorInfo?) { results.add(errorInfo) }
        }
        // the SDK resolves the advertising id off the UI thread
        Thread(LoadWebContentTask(controller, context, true, listener)).apply { start(); join() }
        // join has already waited for the worker, so idling now runs whatever it posted to the
        // main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun contentLoadsIntoAWebViewAndATimedOutLoadIsDropped() {
        val controller = WebController()
        val results = mutableListOf<ErrorInfo?>()
        load(controller, results)
        // A load that went through leaves d set and a cleared.
        assertNotNull(controller.d)
        assertNull(controller.a)
        // Ten seconds of looper time pass the posted runnable's five-second mark, yet results
        // holds only the listener's null, so no timeout error was added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(listOf<ErrorInfo?>(null), results)

        val late = WebController()
        val lateResults = mutableListOf<ErrorInfo?>()
        // Running CancelLoadTimerTask before the load makes that load a dropped one: a stays as
        // load set it and the listener hears nothing.
        CancelLoadTimerTask(late).run()
        load(late, lateResults)
        assertNotNull(late.a)
        assertEquals(0, lateResults.size)
        // ReleaseWebViewTask then clears d for the dropped load.
        ReleaseWebViewTask(late).run()
        assertNull(late.d)
    }

    @Test
    fun playerListenersHearTheClickAndTheVideoSizeUntilRemoved() {
        val player = VerizonVideoPlayer()
        val events = mutableListOf<String>()
        val listener = object : VideoPlayer.VideoPlayerListener {
            override fun onLoaded(videoPlayer: VideoPlayer) { events.add("loaded") }
            override fun onReady(videoPlayer: VideoPlayer) { events.add("ready") }
            override fun onPlay(videoPlayer: VideoPlayer) { events.add("play") }
            override fun onPaused(videoPlayer: VideoPlayer) { events.add("paused") }
            override fun onComplete(videoPlayer: VideoPlayer) { events.add("complete") }
            override fun onUnloaded(videoPlayer: VideoPlayer) { events.add("unloaded") }
            override fun onError(videoPlayer: VideoPlayer) { events.add("error") }
            override fun onClick(videoPlayer: VideoPlayer) { events.add("click") }
            override fun onSeekCompleted(videoPlayer: VideoPlayer) { events.add("seek") }
            override fun onProgress(videoPlayer: VideoPlayer, progress: Int) { events.add("progress $progress") }
            override fun onVolumeChanged(videoPlayer: VideoPlayer, volume: Float) { events.add("volume $volume") }
            override fun onVideoSizeChanged(width: Int, height: Int) { events.add("size ${width}x$height") }
        }
        // Each listener change and notification is handed to player.b as a task.
        player.b(AddListenerTask(player, listener))
        val play = View(context).apply { setOnClickListener(PlayClickListener(player)) }
        play.performClick()
        player.b(VideoSizeChangedNotifier(player, 640, 360))
        // Neither the click nor the size change has been delivered yet; both reach the listener
        // only when the main looper runs, in the order they were made.
        assertFalse(events.contains("click"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("click", "size 640x360"), events)

        player.b(RemoveListenerTask(player, listener))
        play.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After RemoveListenerTask the second click adds no event, leaving the two from before.
        assertEquals(2, events.size)
    }

    @Test
    fun theHandshakeUpdateLogsItsResult() {
        // A null ErrorInfo is logged as success, a non-null one as an error carrying its
        // description.
        HandshakeUpdateListener.INSTANCE.onComplete(ConfigurationProvider(), null)
        HandshakeUpdateListener.INSTANCE.onComplete(ConfigurationProvider(), ErrorInfo(WebController.i, "timeout", -1))
        assertEquals(
            listOf("Handshake update completed successfully.", "An error occurred updating handshake: timeout"),
            ShadowLog.getLogsForTag("VerizonSSPConfigProviderPlugin").map { it.msg }
        )
    }
}
