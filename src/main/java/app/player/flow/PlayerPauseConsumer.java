/*
 * Calls bindMixer on the player service's audio feature dependencies for each DeckController
 * received, so every emission triggers one bindMixer call.
 */
package app.player.flow;

import app.deck.features.MixerFeatures;
import app.audio2.DeckController;

import com.dradario.djit.services.player.PlayerService;

public final class PlayerPauseConsumer implements io.reactivex.functions.Consumer {

    public final PlayerService playerService;

    public PlayerPauseConsumer(PlayerService playerService) {
        this.playerService = playerService;
    }

    @Override
    public final void accept(Object obj) {
        PlayerService playerService = this.playerService;
        DeckController audioController = (DeckController) obj;
        z.v.c.k.g(playerService, "this$0");
        playerService.getAudioFeaturesDependencies().bindMixer();
    }
}
