// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VastVideoPlayerStateMachineFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.video.vast.model.VastScenario;

import vast.player.callbacks.PlayerEvent;
import vast.player.callbacks.PlayerState;

public class VastVideoPlayerStateMachineFactory {
    public StateMachine<PlayerState, PlayerEvent> create(VastScenario scenario) {
        return new StateMachine<>();
    }
}
