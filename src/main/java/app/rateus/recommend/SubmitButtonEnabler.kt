package app.rateus.recommend

import androidx.appcompat.widget.AppCompatButton
import dj.mixer.music.pro.sound.effects.R

/**
 * Enables the submit button once a score is chosen.
 */
internal class SubmitButtonEnabler(
    private val fragment: RecommendRateUsDialogFragment
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        fragment.requireView().findViewById<AppCompatButton>(R.id.btnRecommendRateUsSubmit).isEnabled = enabled
    }
}
