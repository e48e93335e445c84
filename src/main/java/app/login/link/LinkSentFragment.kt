/*
 * Shows the mail-link screen and wires its back icon to RetryClickListener. onAttach must find a
 * Callback host, or attaching fails.
 */
package app.login.link

import android.content.Context
import android.os.Bundle
import android.view.View
import app.academy.practice.BaseFragment
import com.facebook.login.t_2
import dj.mixer.music.pro.sound.effects.R

class LinkSentFragment : BaseFragment() {

    lateinit var callback: Callback

    override val layoutId: Int
        get() = R.layout.fragment_mail_link

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Checked in order: targetFragment, nearest Callback ancestor fragment, context, activity;
        // no match makes checkNotNull throw IllegalStateException.
        val callback = if (targetFragment is Callback) {
            targetFragment
        } else {
            var parent = parentFragment
            while (parent != null && parent !is Callback) parent = parent.parentFragment
            parent ?: if (this.context is Callback) this.context
            else if (activity is Callback) activity
            else null
        }?.let { it as Callback }
        checkNotNull(callback) { "Can't find Callback in targetFragment, parentFragment or context" }
        this.callback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener receives this fragment, so it can reach callback, which onAttach set
        // earlier.
        t_2.q0(
            requireView().findViewById<View>(R.id.ivMailLinkBack),
            0L,
            RetryClickListener(this),
            1
        )
    }

    interface Callback {
        fun onBackClicked()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
