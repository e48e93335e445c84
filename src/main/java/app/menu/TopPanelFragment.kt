package app.menu

import android.content.Context
import android.os.Bundle
import android.view.View
import app.academy.practice.ThemedFragment
import app.analytics.sessionholder.SessionAnalystHolder
import dj.mixer.music.pro.sound.effects.R
import org.kodein.di.generic.instance

/**
 * The mixer's top panel. Its menu button logs the tap and asks the host, through Callback, to
 * close the panel and show the menu (MenuClickListener).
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
    }

    interface Callback {
        fun onTopPanelClose()
    }
}
