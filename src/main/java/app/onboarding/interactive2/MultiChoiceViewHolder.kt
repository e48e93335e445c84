/*
 * Shows a multiple-choice onboarding page by writing its title and up to nine option labels into
 * fixed checkbox slots in the inflated layout. Slots 8 and 9 are reached through getters, so bind
 * can both hide them and fill them.
 */
package app.onboarding.interactive2

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

class MultiChoiceViewHolder(itemView: View) : PageViewHolder(itemView) {

    override fun bind(page: OnboardingPage) {
        itemView.findViewById<TextView>(R.id.tvInteractiveObMultiChoiceTitle).text = page.title
        // Throws unless the page is MultiChoicePage; the adapter's view type mapping keeps them
        // matched.
        val multiChoicePage = page as OnboardingPage.MultiChoicePage
        val optionsCount = multiChoicePage.options.size
        // Exactly seven options hides the last two slots. Any other count shows both, so a list of
        // eight leaves slot 9 visible with whatever text it already held.
        if (optionsCount == 7) {
            option8Checkbox.visibility = View.GONE
            option9Checkbox.visibility = View.GONE
        } else {
            option8Checkbox.visibility = View.VISIBLE
            option9Checkbox.visibility = View.VISIBLE
        }
        // Each index maps to one fixed checkbox, and indices past 8 match no branch, so options
        // beyond the ninth are dropped.
        multiChoicePage.options.forEachIndexed { choiceIndex, choice ->
            when (choiceIndex) {
                0 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption1).text = choice
                1 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption2).text = choice
                2 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption3).text = choice
                3 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption4).text = choice
                4 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption5).text = choice
                5 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption6).text = choice
                6 -> itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption7).text = choice
                7 -> option8Checkbox.text = choice
                8 -> option9Checkbox.text = choice
            }
        }
    }

    /**
     * Each read runs a new findViewById against itemView. Nothing is cached.
     */
    val option8Checkbox get() = itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption8)
    val option9Checkbox get() = itemView.findViewById<CheckBox>(R.id.cbInteractiveObMultiChoiceOption9)
}
