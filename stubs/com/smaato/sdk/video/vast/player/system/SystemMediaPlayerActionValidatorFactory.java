// Stand-in for Smaato SDK type com.smaato.sdk.video.vast.player.system.SystemMediaPlayerActionValidatorFactory (ad service, not rebuilt): only the members the app calls.
package com.smaato.sdk.video.vast.player.system;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.video.utils.EventValidator;

public class SystemMediaPlayerActionValidatorFactory implements ClassFactory<EventValidator> {
    /** A new validator of the media player's actions for each lookup. */
    @Override
    public EventValidator get(DiConstructor constructor) {
        return new EventValidator();
    }
}
