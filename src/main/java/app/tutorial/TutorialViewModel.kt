/*
 * Immutable tutorial UI state; step and anchor may be null, but showComplete cannot.
 */
package app.tutorial

import android.view.View
import app.tutorial.model.TutorialStep

internal data class TutorialViewModel (
        val step: TutorialStep?,
        val anchor: View?,
        val showComplete: Boolean
)
