/*
 * Sends clicks on the third tile to onTileSelected. The cast throws if the view isn't a
 * ChooseLevelTileView.
 */
package app.academy.dj.level

import android.view.View
import com.dradario.djit.views.chooselevel.ChooseLevelTileView

class TileThreeClickListener(private val fragment: ChooseLevelFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.onTileSelected(view as ChooseLevelTileView)
    }

}
