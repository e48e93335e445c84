/*
 * Two commands without arguments, stop and start, each a singleton object.
 */
package app.deck.player

sealed class FeatureCommand {
    object StopCommand: FeatureCommand()
    object StartCommand: FeatureCommand()
}
