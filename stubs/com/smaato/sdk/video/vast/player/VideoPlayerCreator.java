// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.VideoPlayerCreator (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.video.utils.EventValidator;
import com.smaato.sdk.video.vast.player.system.SystemMediaPlayerStateMachineFactory;

public class VideoPlayerCreator {
    public VideoPlayerCreator(SystemMediaPlayerStateMachineFactory stateMachineFactory, EventValidator actionValidator,
                              EventValidator transitionValidator) {
    }
}
