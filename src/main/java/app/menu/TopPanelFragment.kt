package app.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import app.academy.practice.ThemedFragment
import app.addtrack.news.ui.AddTrackFragment
import app.analytics.sessionholder.SessionAnalystHolder
import app.mixer.miniwaveform.MiniWaveformFragment
import app.track.model2.MixerSource.ControllerSource
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

/**
 * The mixer's top panel. Its menu button logs the tap and asks the host, through Callback, to
 * close the panel and show the menu (MenuClickListener). On the mixer (not the academy's dual
 * deck) it holds each deck's add-track button (AddTrackFragment), which opens the library.
 * Beside each sits the deck's mini waveform: its track's title and time left (MiniWaveformFragment).
 */
class TopPanelFragment : ThemedFragment() {

    override val layoutId: Int
        get() = R.layout.fragment_top_panel

    val menuAnalytics: SessionAnalystHolder by instance()

    lateinit var callback: Callback

    /**
     * The host is the nearest parent fragment that implements Callback, else the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = generateSequence(parentFragment) { it.parentFragment }.firstOrNull { it is Callback } as? Callback
            ?: activity as? Callback
            ?: error("Can't find Callback in parentFragment or activity")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btnTopPanelMenu).setOnClickListener(MenuClickListener(this))
        if (savedInstanceState == null && !t_2.x(this)) {
            childFragmentManager.commit {
                add(R.id.fcvAddTrackA, AddTrackFragment().also { t_2.P0(it, ControllerSource.ControllerA, false, 2) })
                add(R.id.fcvAddTrackB, AddTrackFragment().also { t_2.P0(it, ControllerSource.ControllerB, false, 2) })
                add(R.id.fcvMiniWaveformA, MiniWaveformFragment().also { t_2.P0(it, ControllerSource.ControllerA, false, 2) })
                add(R.id.fcvMiniWaveformB, MiniWaveformFragment().also { t_2.P0(it, ControllerSource.ControllerB, false, 2) })
            }
        }
    }

    interface Callback {
        fun onTopPanelClose()
    }
}
