// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_suggestion.
package kotlinx.android.synthetic.main.fragment_suggestion

import androidx.fragment.app.Fragment
import com.dradario.djit.views.tutorial.SuggestionView
import dj.mixer.music.pro.sound.effects.R

val Fragment.svSuggestion: SuggestionView get() = view!!.findViewById<SuggestionView>(R.id.svSuggestion)!!
