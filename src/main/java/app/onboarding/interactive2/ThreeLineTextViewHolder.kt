/*
 * Shows a page made of a title and three text lines, and limits the title to fewer lines on
 * purchase screens.
 */
package app.onboarding.interactive2

import android.view.View
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class ThreeLineTextViewHolder(itemView: View) : PageViewHolder(itemView) {

    override fun bind(page: OnboardingPage) {
        titleView.text = page.title
        // The cast throws for any other page type. The adapter sends only ThreeLineTextPage here,
        // or any unrecognised view type.
        val threeLinesPage = page as OnboardingPage.ThreeLineTextPage
        // A purchase screen caps the title at 2 lines, and every other page allows 3.
        if (page.isPurchaseScreen) {
            titleView.maxLines = 2
        } else {
            titleView.maxLines = 3
        }
        itemView.findViewById<TextView>(R.id.tvInteractiveObThreeLines1).text = threeLinesPage.text1
        itemView.findViewById<TextView>(R.id.tvInteractiveObThreeLines2).text = threeLinesPage.text2
        itemView.findViewById<TextView>(R.id.tvInteractiveObThreeLines3).text = threeLinesPage.text3
    }

    /**
     * Each read runs a new lookup, and bind reads it three times.
     */
    val titleView get() = itemView.findViewById<TextView>(R.id.tvInteractiveObThreeLinesTitle)
}
