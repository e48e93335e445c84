/*
 * Shows a single-choice page by writing its title and three fixed lines into three radio buttons.
 */
package app.onboarding.interactive2

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class SingleChoiceViewHolder(itemView: View) : PageViewHolder(itemView) {

    override fun bind(page: OnboardingPage) {
        itemView.findViewById<TextView>(R.id.tvInteractiveObSingleChoiceTitle).text = page.title
        // Throws unless the page is SingleChoicePage; the adapter's view type mapping keeps them
        // matched.
        val singleChoicePage = page as OnboardingPage.SingleChoicePage
        // The layout has exactly three buttons, so exactly three lines from the page are shown.
        itemView.findViewById<RadioButton>(R.id.rbInteractiveObSingleChoiceOption1).text = singleChoicePage.firstLine
        itemView.findViewById<RadioButton>(R.id.rbInteractiveObSingleChoiceOption2).text = singleChoicePage.secondLine
        itemView.findViewById<RadioButton>(R.id.rbInteractiveObSingleChoiceOption3).text = singleChoicePage.thirdLine
    }
}
