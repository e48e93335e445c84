// Stand-in for the Smaato SDK (ad service, not rebuilt): the events that the VAST video player's state machine is handed.
package vast.player.callbacks;

public enum PlayerState {
    ERROR
}
