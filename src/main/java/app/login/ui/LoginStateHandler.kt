/*
 * Switches the Tidal container between the library and login screens from a subscription flag. For
 * true it fires the fragment's subscription-refresh event, pops the login entry with everything
 * above it, then shows a library screen; for false it pops the library entry and shows login. Each
 * screen is created only when no fragment with its tag exists, and the log-out button is visible
 * only while subscribed.
 */
package app.login.ui

import android.view.View

import androidx.fragment.app.FragmentManager

import app.tidal.login.TidalLoginFragment
import tidal.library.TidalLibraryFragment

import dj.mixer.music.pro.sound.effects.R

class LoginStateHandler(
    val fragment: TidalTracksFragment,
) : (Boolean) -> Unit {
    override fun invoke(isSubscribed: Boolean) {
        // Flushes queued transactions so the pops and tag lookups below see the current back
        // stack.
        fragment.childFragmentManager.executePendingTransactions()
        val tr = fragment.childFragmentManager.beginTransaction()
        if (isSubscribed) {
            fragment.subscriptionRefreshEvent.accept(Unit)
            fragment.childFragmentManager.executePendingTransactions()
            fragment.childFragmentManager.popBackStack(
                "TIDAL_LOGIN_TAG",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // Skips the replace when a library is already tagged, so repeated true values keep the
            // existing screen.
            if (fragment.childFragmentManager.findFragmentByTag("TIDAL_LIBRARY_TAG") == null)
                fragment.childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.fcvTidalContainer,
                        TidalLibraryFragment(),
                        "TIDAL_LIBRARY_TAG",
                    )
                }.commit()
        } else {
            fragment.childFragmentManager.executePendingTransactions()
            fragment.childFragmentManager.popBackStack(
                "TIDAL_LIBRARY_TAG",
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            if (fragment.childFragmentManager.findFragmentByTag("TIDAL_LOGIN_TAG") == null)
                fragment.childFragmentManager.beginTransaction().apply {
                    replace(
                        R.id.fcvTidalContainer,
                        TidalLoginFragment(),

                        "TIDAL_LOGIN_TAG",
                    )
                }.commit()
        }

        // The fragment's view must exist at this point; a null view throws.
        fragment.view?.findViewById<View>(R.id.btnTidalLogOut)!!.visibility =
            if (isSubscribed) View.VISIBLE else View.GONE
        tr.commit()
    }
}
