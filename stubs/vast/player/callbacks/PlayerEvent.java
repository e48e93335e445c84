// Stand-in for the Smaato SDK (ad service, not rebuilt): the states of the VAST video player's state machine, which its presenter is set up for.
package vast.player.callbacks;

public enum PlayerEvent {
}
