package app.dependency

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.analytics6.PopupEventTracker
import app.beltera.OnboardingState
import app.controller.ControllerFragment
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Hosts the mixer's controller and the screens shown over it, each under its own tag.
 */
class MainFragment : Fragment() {

    interface Callback {
        fun onScreensShown()
    }

    /**
     * The host activity's side: c() runs once the first screens are shown.
     */
    interface Callback2 : Callback {
        fun c()

        override fun onScreensShown() = c()
    }

    lateinit var callback: Callback

    @JvmField
    var callbackReady = false

    @JvmField
    internal var screens: List<OnboardingState> = emptyList()

    @JvmField
    val welcomeLoginRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    /**
     * Kept across recreation, so restored screens find their container again.
     */
    private var containerId = View.NO_ID

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as Callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID) ?: View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    fun addScreenIfAbsent(transaction: FragmentTransaction, tag: String, screen: () -> Any) {
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(containerId, screen() as Fragment, tag)
        }
    }

    fun showScreenWithBack(tag: String, addToBackStack: Boolean, screen: () -> Any) {
        childFragmentManager.beginTransaction().apply {
            add(containerId, screen() as Fragment, tag)
            if (addToBackStack) addToBackStack(tag)
        }.commit()
    }

    fun removeFragment(tag: String) {
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: return
        childFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    fun addController(transaction: FragmentTransaction, openAcademyScreen: Boolean, academySource: PopupEventTracker.EntryPoint) {
        val controller = ControllerFragment()
        controller.arguments = bundleOf(
            ControllerFragment.OPEN_ACADEMY_SCREEN_KEY to openAcademyScreen,
            ControllerFragment.OPEN_ACADEMY_SOURCE_KEY to academySource.name
        )
        transaction.add(containerId, controller, TAG_CONTROLLER)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "KEY_CONTAINER_ID"
        private const val TAG_CONTROLLER = "TAG_CONTROLLER"
    }
}
