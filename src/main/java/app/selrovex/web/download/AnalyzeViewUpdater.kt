/*
 * Shows or hides the analyze-all panel of the web tracks screen from a pair of a URL-entered flag
 * and the analyze state. The branches are checked in order, so a typed URL hides the panel even
 * during analysis, and analysis in progress hides the count label.
 */
package app.selrovex.web.download

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import dj.mixer.music.pro.sound.effects.R
import web.analyze.WebAnalyzeViewState

class AnalyzeViewUpdater(
    private val fragment: WebTracksFragment,
) : ((Pair<Boolean, WebAnalyzeViewState>) -> Unit) {

    override fun invoke(pair: Pair<Boolean, WebAnalyzeViewState>) {
        // The Boolean says whether a URL is entered; the model gives the analysis progress and the
        // pending track count.
        val (urlEntered, model) = pair
        fragment.requireView().apply {
            when {
                urlEntered ->
                    findViewById<View>(R.id.clWebAnalyzeAllLayout).isVisible = false

                model.analyzing -> {
                    findViewById<View>(R.id.clWebAnalyzeAllLayout).isVisible = true
                    findViewById<View>(R.id.tvAddTrackAnalyze).isVisible = false
                    findViewById<View>(R.id.grAddTrackAnalyzing).isVisible = true
                }
                // Any non-zero count lands here, negative values included; for example, 3 tracks
                // not yet analyzing shows the label and hides the progress group.
                model.tracksToAnalyze != 0 -> {
                    findViewById<View>(R.id.clWebAnalyzeAllLayout).isVisible = true
                    findViewById<View>(R.id.grAddTrackAnalyzing).isVisible = false
                    findViewById<View>(R.id.tvAddTrackAnalyze).isVisible = true
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument.
                    findViewById<TextView>(R.id.tvAddTrackAnalyze).text = fragment.resources.getQuantityString(
                        R.plurals.analyze_tracks,
                        model.tracksToAnalyze,
                        model.tracksToAnalyze,
                    )
                }
                else ->
                    findViewById<View>(R.id.clWebAnalyzeAllLayout).isVisible = false
            }
        }
    }
}
