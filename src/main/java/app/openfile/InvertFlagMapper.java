/*
 * Maps a play-button state to the opposite of its playing flag. A playing button gives false and a
 * stopped one gives true.
 */
package app.openfile;

import playbutton.PlayButtonState;

import io.reactivex.functions.Function;

public final class InvertFlagMapper implements Function {

    public static final InvertFlagMapper INSTANCE = new InvertFlagMapper();

    @Override
    public final Object apply(Object o) {
        PlayButtonState playButtonState = (PlayButtonState) o;

        return !playButtonState.playing;
    }
}
