package app.ui.backpress

import android.content.Context
import androidx.activity.addCallback
import app.academy.practice.BaseFragment

abstract class BackPressFragment : BaseFragment() {

    /**
     * The callback is tied to this fragment's lifecycle, so back presses are swallowed only while
     * it is started and no longer once it is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Consumes back presses without doing anything.
        }
    }

    /**
     * Closes this screen: removes it from the manager that holds it.
     */
    fun onBackPressed() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
