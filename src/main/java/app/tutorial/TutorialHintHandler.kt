/*
 * Shows or clears the hint on the tvTutorial TutorialView for a (step, anchor) pair. A missing
 * step or anchor clears the hint. Otherwise, each TutorialStep builds its own AnchorParams with
 * gravity, offsets and styleRes, all anchored to the given view. Because the when is used as an
 * expression, a new TutorialStep case must be added here before the code compiles.
 */
package app.tutorial

import android.view.Gravity
import android.view.View
import app.tutorial.model.TutorialStep
import app.ui.tutorial.AnchorParams
import com.dradario.djit.views.tutorial.TutorialView
import dj.mixer.music.pro.sound.effects.R

class TutorialHintHandler(private val fragment: TutorialFragment) : (Pair<TutorialStep?, View?>) -> Unit {
    override fun invoke(pair: Pair<TutorialStep?, View?>) {
        val (step, anchor) = pair
        // If either value is null, any shown hint is cleared and the method returns, so a step
        // without a resolved anchor view shows nothing.
        if (step == null || anchor == null) {
            fragment.view!!.findViewById<TutorialView>(R.id.tvTutorial).clearHint()
            return
        }
        with(fragment.view!!.findViewById<TutorialView>(R.id.tvTutorial)) {
            // getDimension returns pixels, and density * 100f turns 100dp into pixels. For
            // example, a density-2 screen gives 200f.
            val resources = fragment.resources
            showHint(
                when (step) {
                    // Uses the default gravity and the same offsets as PLAY_PLAYER_B; the two
                    // steps differ only in styleRes.
                    TutorialStep.PLAY_PLAYER_A -> {
                        AnchorParams(
                            anchorView = anchor,
                            offsetX = resources.getDimension(R.dimen.borderSmall),
                            offsetY = resources.displayMetrics.density * 100f,
                            styleRes = R.string.tutorial_play_a
                        )
                    }
                    // Gravity.END, with a vertical offset taken from controller_btn_corners
                    // instead of 100dp.
                    TutorialStep.SYNC_BPM_A -> {
                        AnchorParams(
                            anchorView = anchor,
                            gravity = Gravity.END,
                            offsetX = resources.getDimension(R.dimen.borderSmall),
                            offsetY = resources.getDimension(R.dimen.controller_btn_corners),
                            styleRes = R.string.tutorial_sync_a
                        )
                    }
                    TutorialStep.PLAY_PLAYER_B -> {
                        AnchorParams(
                            anchorView = anchor,
                            offsetX = resources.getDimension(R.dimen.borderSmall),
                            offsetY = resources.displayMetrics.density * 100f,
                            styleRes = R.string.tutorial_play_b
                        )
                    }
                    // Negating borderSmall moves the hint horizontally in the opposite direction
                    // from the other steps.
                    TutorialStep.CROSSFADE_TO_B -> {
                        AnchorParams(
                            anchorView = anchor,
                            offsetX = -resources.getDimension(R.dimen.borderSmall),
                            offsetY = resources.getDimension(R.dimen.btnMixerCrossfadeCorner),
                            styleRes = R.string.tutorial_crossfade_to_b
                        )
                    }
                    // Gravity.START, with the same 100dp vertical offset as the player steps.
                    TutorialStep.OPEN_FX_B -> {
                        AnchorParams(
                            anchorView = anchor,
                            gravity = Gravity.START,
                            offsetX = resources.getDimension(R.dimen.borderSmall),
                            offsetY = resources.displayMetrics.density * 100f,
                            styleRes = R.string.tutorial_open_fx_b
                        )
                    }
                    // Only gravity is set, so both offsets fall back to the AnchorParams defaults.
                    TutorialStep.SELECT_REVERB_B -> {
                        AnchorParams(
                            anchorView = anchor,
                            gravity = Gravity.BOTTOM,
                            styleRes = R.string.tutorial_select_reverb_b
                        )
                    }
                    // No offsets are passed, as with SELECT_REVERB_B.
                    TutorialStep.MOVE_REVERB_B -> {
                        AnchorParams(
                            anchorView = anchor,
                            gravity = Gravity.START,
                            margin = R.drawable.ic_tutorial_move,
                            styleRes = R.string.tutorial_move_reverb_b
                        )
                    }
                }
            )
        }
    }
}
