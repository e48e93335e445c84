/*
 * Pairs an exam card image with its matching background gradient, so that one random pick yields
 * both.
 */
package academy.selectedtopic.resources

data class ExamResource(
    val imageResId: Int,
    val gradientResId: Int
)
