/*
 * Base class for the app's fragments. It inflates the subclass's layoutId and pulls dependencies
 * from the nearest Kodein container. It also records each model watcher made by bindModel, so that
 * each one is cleared when the view is destroyed. The error helpers show an ErrorAlertDialog, and
 * dispatchToChildren walks nested BaseFragments.
 */
package app.academy.practice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import dj.mixer.music.pro.sound.effects.R

import app.ui.WatcherConsumer
import app.login.error.ErrorAlertDialog
import org.kodein.di.AnyKodeinContext
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.KodeinContext
import org.kodein.di.KodeinTrigger
import org.kodein.di.android.x.closestKodein

abstract class BaseFragment : Fragment(), KodeinAware {

    /**
     * Resolved from the closest enclosing Kodein: the parent fragment, then the activity, then the
     * application.
     */
    override val kodein: Kodein by closestKodein()

    abstract val layoutId: Int

    override val kodeinContext: KodeinContext<*>
        get() = AnyKodeinContext

    override val kodeinTrigger: KodeinTrigger?
        get() = null

    val subscriptions = mutableListOf<com.badoo.mvicore.ModelWatcher<*>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fields such as subscriptions
        // outlive a single view.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onDestroyView() {
        for (subscription in subscriptions) {
            subscription.clear()
        }

        super.onDestroyView()
    }

    open fun dispatchToChildren() {
        for (child in childFragmentManager.fragments) {
            (child as? BaseFragment)?.dispatchToChildren()
        }
    }

    /**
     * Runs init on a fresh builder and wraps its watchers and childWatchers in a ModelWatcher.
     * That watcher is added to subscriptions so onDestroyView clears it, and it is returned
     * wrapped in WatcherConsumer.
     */
    fun <Model> bindModel(init: s.f.a.c.a_2<Model>.() -> Unit): x.a.d0.f<Model> {
        val builder = s.f.a.c.a_2<Model>()
        builder.init()
        val subscription = com.badoo.mvicore.ModelWatcher<Model>(builder.watchers, builder.childWatchers)

        subscriptions.add(subscription)

        return WatcherConsumer(subscription)
    }

    fun showErrorRes(error: Int) = showErrorMessage(requireContext().getString(error))

    fun showErrorMessage(error: String?) {
        val context = requireContext()
        // A null message falls back to the error_unknown string.
        val message = error ?: requireContext().getString(R.string.error_unknown)

        ErrorAlertDialog(context, message).show()
    }
}
