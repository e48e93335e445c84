// A test's reader of the native audio engine's stand-in (stubs/native/superpoweredaudio.c), which keeps each deck's
// state and makes no sound: what it holds of a deck's EQ, loop and reverse. The app doesn't call it; the stand-in
// library is loaded by the app's ZallatixAudio before a test reads it.
package nativeaudio;

public final class DeckState {

    /** Indices into {@link #of}'s answer. */
    public static final int EQ_LOW = 0, EQ_MID = 1, EQ_HIGH = 2, LOOPING = 3, LOOP_START = 4, LOOP_END = 5, REVERSE = 6;

    private DeckState() {
    }

    /** The deck's EQ levels (dB), loop (1 when on, start and end in 0..1) and reverse (1 when on); playerId is the native id. */
    public static native float[] of(int playerId);

    /** Whether the sample player playerId is playing (set by a play once its file is open). */
    public static native boolean samplePlaying(int playerId);
}
