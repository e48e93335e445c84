/*
 * Current step with its wrong-try count, passed flag and reaction-on-screen flag.
 */
package app.practice.step

import app.practice.model.PracticeStep

data class PracticeCurrentStepState(
    val step: PracticeStep? = null,
    val tries: Int = 0,
    val stepPassed: Boolean = false,
    @JvmField val reactionShowing: Boolean = false
)
