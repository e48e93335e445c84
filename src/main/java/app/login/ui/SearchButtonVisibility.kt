/*
 * Shows the fragment's search button for true and removes it from layout for false; the fragment's
 * view must already exist.
 */
package app.login.ui

import android.view.View

import dj.mixer.music.pro.sound.effects.R

class SearchButtonVisibility(
    private val fragment: TidalTracksFragment,
) : (Boolean) -> Unit {
    override fun invoke(searchVisible: Boolean) {
        fragment.view?.findViewById<View>(R.id.btnTidalSearch)!!.visibility =
            if (searchVisible) View.VISIBLE else View.GONE
    }
}
