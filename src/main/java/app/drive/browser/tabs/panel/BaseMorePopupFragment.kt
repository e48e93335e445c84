/*
 * Base for fragments that show one "more" popup from an anchor view and keep a reference to it.
 * The popup is closed on a click on the anchor, when the view is destroyed, and when ad-active
 * events emit false while the fragment is stopped. The subscription made in onStop is cleared in
 * onStart and onDestroyView, so it lives only while the fragment is stopped.
 */
package app.drive.browser.tabs.panel

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.dradario.djit.ApplicationLifecycleEvents
import app.academy.practice.BaseFragment
import app.syroria.di.PreviewPopup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.kodein.di.generic.instance

abstract class BaseMorePopupFragment<T : PreviewPopup> : BaseFragment() {

    @JvmField
    var popup: T? = null

    private val applicationLifecycleEvents: ApplicationLifecycleEvents by instance()

    private val compositeDisposable = CompositeDisposable()

    open fun onPopupDismissed() = Unit

    override fun dispatchToChildren() {
        super.dispatchToChildren()
        popup?.seekBar?.release?.invoke()
    }

    protected abstract val anchorView: View

    protected fun closeMorePopup() {
        // A popup that exists but is not showing is left alone, and the popup field keeps it.
        popup?.takeIf { it.isShowing }?.run {
            anchorView.isVisible = false
            dismiss()
            popup = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The anchor is made visible while a popup is open, so a tap on it closes the popup.
        anchorView.setOnClickListener { closeMorePopup() }
    }

    override fun onStart() {
        super.onStart()
        compositeDisposable.clear()
    }

    override fun onStop() {
        super.onStop()
        applicationLifecycleEvents.adActiveEvents
            .subscribe {
                // True events are ignored; only false closes the popup.
                if (it.not()) {
                    closeMorePopup()
                }
            }
            .addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
        closeMorePopup()
    }
}
