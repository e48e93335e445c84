/*
 * Holds an MraidAudioVolumeLevel and hands it to processAudioVolumeChange on the
 * MraidInteractor.Callback given to accept.
 */
package app.richmedia.relay.interactor;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidAudioVolumeLevel;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class AudioVolumeChangeNotice implements Consumer {
    public final MraidAudioVolumeLevel volumeLevel;

    public AudioVolumeChangeNotice(MraidAudioVolumeLevel mraidAudioVolumeLevel) {
        this.volumeLevel = mraidAudioVolumeLevel;
    }

    /**
     * The argument must be an MraidInteractor.Callback; anything else fails the cast with
     * ClassCastException, and a null argument fails the call with NullPointerException.
     */
    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        MraidAudioVolumeLevel mraidAudioVolumeLevel = this.volumeLevel;
        ((MraidInteractor.Callback) obj).processAudioVolumeChange(mraidAudioVolumeLevel);
    }
}
