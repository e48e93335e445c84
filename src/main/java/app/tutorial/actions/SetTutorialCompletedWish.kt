/*
 * Outgoing signal Complete, produced by EffectToWish when completion succeeds.
 */
package app.tutorial.actions

sealed class SetTutorialCompletedWish {

    object Complete : SetTutorialCompletedWish()

}
