/*
 * Bridges the DeckController interface to a native audio engine through JNI. Each override turns
 * its deck argument into an integer player id and forwards the call to a matching external
 * function. The object loads the native library and calls nativeInit during construction, so every
 * override runs only after that setup. ScreenType decks map to their enum ordinal, and MixerSource
 * decks are routed through four fixed ScreenType constants, so both kinds share one native id
 * space. Open state is polled: the state getters read an integer from native, and toPlaybackState
 * turns it into an OpenResult.
 */
package com.dradario.djit.zallatix

import android.content.Context
import app.audio2.DeckController
import app.audio2.DeckController.OpenResult.Closed
import app.audio2.DeckController.OpenResult.Loading
import app.audio2.DeckController.OpenResult.OpenFailed
import app.audio2.DeckController.OpenResult.Ready
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.zallatix.AudioConfig
import app.zallatix.AudioFileNameProvider
import s.m.a.e

/**
 * The three constructor arguments are not kept as properties. Only the init block reads them, once
 * per constructed instance.
 */
class ZallatixAudio(
    context: Context, audioPropertiesRepository: AudioConfig, recorderCacheRepository: AudioFileNameProvider,
) : DeckController {

    /**
     * The offset variant is used only when both offset and length are non-null. If only one is
     * given, both are dropped and the whole file is opened. For example, offset=100 with
     * length=null goes to nativeOpenFile.
     */
    override fun loadTrack(player: ScreenType, path: String, offset: Int?, length: Int?) = if (offset != null && length != null) {
        nativeOpenFileWithOffset(player.getNativeId(), path, offset, length)
    } else {
        nativeOpenFile(player.getNativeId(), path)
    }

    /**
     * Unlike loadTrack, a sample always needs an offset and length, and its id goes straight to
     * native without any ScreenType mapping.
     */
    override fun openSampleFile(samplePlayerId: Int, path: String, offset: Int, length: Int) =
        nativeOpenSampleFile(samplePlayerId, path, offset, length)

    /**
     * Reports the open state of a deck's track. Both native reads are wrapped in lambdas, so
     * toPlaybackState calls the error-code getter only when the state id is 2.
     */
    override fun getHotCue(player: ScreenType) = toPlaybackState(
        { nativeGetPlayerState(player.getNativeId()) },
        { nativeGetOpenErrorCode(player.getNativeId()) },
    )

    /**
     * Same mapping as getHotCue, but it uses the raw sample player id and the sample-player state
     * and error functions.
     */
    override fun getSamplePlayerOpenState(samplePlayerId: Int) =
        toPlaybackState({ nativeGetSamplePlayerState(samplePlayerId) }, { nativeGetSamplePlayerOpenErrorCode(samplePlayerId) })

    override fun isPlaying(player: ScreenType) = nativeIsPlaying(player.getNativeId())

    /**
     * The rate is forwarded without clamping, as is the volume on the next line.
     */
    override fun setSpinback(player: MixerSource, rate: Float) = nativeSetPlaybackRate(player.getNativePlayerId(), rate)
    override fun setPlayerVolume(player: MixerSource, volume: Float) = nativeSetVolume(player.getNativePlayerId(), volume)

    override fun setLoop(player: MixerSource, startPercent: Float, endPercent: Float) =
        nativeSetLoop(player.getNativePlayerId(), startPercent, endPercent)

    override fun setPlayPosition(player: ScreenType, percent: Float) = nativeSetPositionPercent(player.getNativeId(), percent)

    /**
     * Negative native positions are floored to 0, so -0.1 becomes 0. A NaN passes through
     * unchanged because comparisons with NaN are false.
     */
    override fun getBpmOffset(player: MixerSource): Float = nativeGetPositionPercent(player.getNativePlayerId()).coerceAtLeast(0f)

    override fun getPeak(player: MixerSource): Float = nativeGetPeak(player.getNativePlayerId())

    /**
     * coerceAtLeast turns a negative value into 0 but lets NaN through, because comparisons with
     * NaN are false. takeUnless then replaces NaN with 0 via the elvis operator. So -0.2 gives 0,
     * NaN gives 0 and 0.5 stays 0.5.
     */
    override fun getDisplayPositionPercent(player: ScreenType) =
        nativeGetDisplayPositionPercent(player.getNativeId()).coerceAtLeast(0f).takeUnless(Float::isNaN) ?: 0f

    /**
     * The scratch calls and stopDeck pass straight through. stopDeck reaches nativeExitLoop for
     * the mapped player.
     */
    override fun scratch(player: MixerSource, playbackRate: Float) = nativeScratch(player.getNativePlayerId(), playbackRate)
    override fun startScratch(player: MixerSource) = nativeStartScratch(player.getNativePlayerId())
    override fun endScratch(player: MixerSource) = nativeEndScratch(player.getNativePlayerId())
    override fun stopDeck(player: MixerSource) = nativeExitLoop(player.getNativePlayerId())

    /**
     * Returns the native duration as a Long, so the value is not truncated to Int.
     */
    override fun getPositionMs(player: ScreenType) = nativeGetDurationMs(player.getNativeId())
    override fun playPause(player: ScreenType, play: Boolean) = nativePlayPause(player.getNativeId(), play)
    /**
     * Takes a raw sample player id, not a deck, and triggers nativePlaySample for it.
     */
    override fun setSeekBeats(samplePlayerId: Int) = nativePlaySample(samplePlayerId)

    /**
     * Each boolean setter in this block toggles one native effect switch, and the pairing is fixed
     * here. For example, setKeyLock toggles echo and setLimiter toggles reverb. No state is cached
     * on this side.
     */
    override fun setLoopEnabled(player: MixerSource, enable: Boolean) = nativeSetPhaserEnable(player.getNativePlayerId(), enable)
    override fun setSamplerSlot(player: MixerSource, enable: Boolean) = nativeSetRollEnable(player.getNativePlayerId(), enable)
    override fun setReverse(player: MixerSource, enable: Boolean) = nativeSetFlangerEnable(player.getNativePlayerId(), enable)
    override fun setKeyLock(player: MixerSource, enable: Boolean) = nativeSetEchoEnable(player.getNativePlayerId(), enable)
    override fun setAutoGain(player: MixerSource, enable: Boolean) = nativeSetWhooshEnable(player.getNativePlayerId(), enable)
    override fun setQuantize(player: MixerSource, enable: Boolean) = nativeSetBitcrusherEnable(player.getNativePlayerId(), enable)
    override fun setLimiter(player: MixerSource, enable: Boolean) = nativeSetReverbEnable(player.getNativePlayerId(), enable)
    override fun setPhaseLock(player: MixerSource, enable: Boolean) = nativeSetGateEnable(player.getNativePlayerId(), enable)
    /**
     * The roll beat count is forwarded unclamped, unlike the echo and gate beat setters further
     * down.
     */
    override fun setLevelMeter(player: MixerSource, beats: Float) = nativeSetRollBeats(player.getNativePlayerId(), beats)
    /**
     * The flag reaches nativeSetReverse unchanged.
     */
    override fun setMuted(player: MixerSource, reverse: Boolean) = nativeSetReverse(player.getNativePlayerId(), reverse)

    /**
     * The phaser wet value is not clamped, whereas the whoosh and flanger wet setters below clamp
     * to 0..1.
     */
    override fun setPitch(player: MixerSource, wet: Float) = nativeSetPhaserWet(player.getNativePlayerId(), wet)

    /**
     * Clamps to 0..1 before crossing into native, so 1.3 becomes 1 and -0.2 becomes 0.
     */
    override fun setBrake(player: MixerSource, wet: Float) =
        nativeSetWhooshWet(player.getNativePlayerId(), wet.coerceIn(0f, +1f))

    override fun setTempo(player: MixerSource, wet: Float) =
        nativeSetFlangerWet(player.getNativePlayerId(), wet.coerceIn(0f, 1f))

    /**
     * Room size is clamped to 0..1, and so is damp on the next setter.
     */
    override fun setTrackGain(player: MixerSource, roomSize: Float) =
        nativeSetReverbRoomSize(player.getNativePlayerId(), roomSize.coerceIn(0f, 1f))

    override fun setMonitor(player: MixerSource, damp: Float) = nativeSetReverbDamp(player.getNativePlayerId(), damp.coerceIn(0f, 1f))


    /**
     * Depth is held between 0.25 and 128, so 0.1 becomes 0.25 and 200 becomes 128.
     */
    override fun setScratch(player: MixerSource, depth: Float) =
        nativeSetFlangerDepth(player.getNativePlayerId(), depth.coerceIn(0.25f, 128f))

    /**
     * Echo mix is clamped to 0..1.
     */
    override fun setTrimGain(player: MixerSource, mix: Float) = nativeSetEchoMix(player.getNativePlayerId(), mix.coerceIn(0f, 1f))

    /**
     * Echo beats stay between 1/32 (0.03125) and 2, so 4 becomes 2 and 0.01 becomes 0.03125.
     */
    override fun setPositionMs(player: MixerSource, beats: Float) =
        nativeSetEchoBeats(player.getNativePlayerId(), beats.coerceIn(1 / 32f, 2f))

    /**
     * Phaser beats pass unclamped.
     */
    override fun setGainTrim(player: MixerSource, beats: Float) =
        nativeSetPhaserBeats(player.getNativePlayerId(), beats)

    /**
     * Integer clamp to 20..22000, so 30000 becomes 22000 and 0 becomes 20.
     */
    override fun setTorvaTo(player: MixerSource, frequency: Int) =
        nativeSetBitcrusherFrequency(player.getNativePlayerId(), frequency.coerceIn(20, 22_000))

    /**
     * Bit depth is kept within 1..16, so 0 becomes 1 and 24 becomes 16.
     */
    override fun setLoopBeats(player: MixerSource, bits: Int) =
        nativeSetBitcrusherBits(player.getNativePlayerId(), bits.coerceIn(1, 16))

    /**
     * The float clamp here tops out at 20000, lower than the 22000 used by the bitcrusher and
     * filter frequency setters.
     */
    override fun setFilter(player: MixerSource, frequency: Float) =
        nativeSetWhooshFrequency(player.getNativePlayerId(), frequency.coerceIn(20f, 20_000f))

    /**
     * Gate beats stay between 1/64 (0.015625) and 4, so 8 becomes 4.
     */
    override fun setRate(player: MixerSource, beats: Float) =
        nativeSetGateBeats(player.getNativePlayerId(), beats.coerceIn(1/64f, 4f))

    /**
     * The forward flag picks the direction of the native sync-beat jump, and nothing is returned.
     */
    override fun setBeatSync(player: MixerSource, forward: Boolean) = nativeJumpToSyncBeat(player.getNativePlayerId(), forward)
    /**
     * These four getters call native beat-jump functions and return the Float each one yields.
     * Repeated calls each reach native again; nothing is cached.
     */
    override fun getTempoRate(player: MixerSource) = nativeJumpBeatForward(player.getNativePlayerId())
    override fun getTempoStep(player: MixerSource) = nativeJumpBeatBackward(player.getNativePlayerId())
    override fun getSyncedTempoRate(player: MixerSource): Float = nativeJumpToNextBeat(player.getNativePlayerId())
    override fun getSyncedTempoStep(player: MixerSource): Float = nativeJumpToPrevBeat(player.getNativePlayerId())
    /**
     * Returns the native verdict on whether strong beats are in sync for this deck.
     */
    override fun checkStrongBeatsSync(player: MixerSource): Boolean = nativeAreStrongBeatsInSync(player.getNativePlayerId())

    /**
     * Passes the position and force flag to the beat-start query. The next method sends the same
     * arguments to the beat-end query.
     */
    override fun getRampedVolume(player: MixerSource, positionPercent: Float, force: Boolean) =
        nativeGetBeatStartPositionPercent(player.getNativePlayerId(), positionPercent, force)

    override fun getRampedTempo(player: MixerSource, positionPercent: Float, force: Boolean) =
        nativeGetBeatEndPositionPercent(player.getNativePlayerId(), positionPercent, force)

    /**
     * This is the only beat-grid setter that takes a ScreenType. It passes the grid start in ms
     * and the bpm to nativeSetOriginalBpm.
     */
    override fun setLoopRange(player: ScreenType, beatgridStartMs: Float, bpm: Float) =
        nativeSetOriginalBpm(player.getNativeId(), beatgridStartMs, bpm)

    /**
     * Global setting with no player id; it goes to the sampler volume.
     */
    override fun setMasterVolume(volume: Float) = nativeSetSamplerVolume(volume)
    override fun setSyncEnabled(player: MixerSource, enable: Boolean) = nativeSetLowFilterEnable(player.getNativePlayerId(), enable)

    override fun setSlip(player: MixerSource, enable: Boolean) =
        nativeSetHighFilterEnable(player.getNativePlayerId(), enable)

    /**
     * Low and high filter frequencies are both clamped to 1..22000, so 0 becomes 1.
     */
    override fun setRoll(player: MixerSource, frequency: Float) =
        nativeSetLowFilterFrequency(player.getNativePlayerId(), frequency.coerceIn(1f, 22_000f))

    override fun setPitchRange(player: MixerSource, frequency: Float) =
        nativeSetHighFilterFrequency(player.getNativePlayerId(), frequency.coerceIn(1f, 22_000f))

    /**
     * Resonance has a lower bound of 0.01 rather than 0, so an input of 0 reaches native as 0.01.
     * The upper bound is 1.
     */
    override fun setEqHigh(player: MixerSource, resonance: Float) =
        nativeSetLowFilterResonance(player.getNativePlayerId(), resonance.coerceIn(0.01f, +1f))

    override fun setHotCueOffset(player: MixerSource, resonance: Float) =
        nativeSetHighFilterResonance(player.getNativePlayerId(), resonance.coerceIn(0.01f, +1f))

    /**
     * The EQ setters from here to eqSetHighDb forward values without clamping, so frequency and dB
     * inputs reach native exactly as given.
     */
    override fun eqSetLowFilterEnable(player: MixerSource, enable: Boolean) =
        nativeEqSetLowFilterEnable(player.getNativePlayerId(), enable)

    override fun eqSetHighFilterEnable(player: MixerSource, enable: Boolean) =
        nativeEqSetHighFilterEnable(player.getNativePlayerId(), enable)

    override fun eqSetLowFilterFrequency(player: MixerSource, frequency: Float) =
        nativeEqSetLowFilterFrequency(player.getNativePlayerId(), frequency)

    override fun eqSetHighFilterFrequency(player: MixerSource, frequency: Float) =
        nativeEqSetHighFilterFrequency(player.getNativePlayerId(), frequency)

    override fun eqSetLowDb(player: MixerSource, lowDb: Float) = nativeEqSetLow(player.getNativePlayerId(), lowDb)
    override fun eqSetMidDb(player: MixerSource, midDb: Float) = nativeEqSetMid(player.getNativePlayerId(), midDb)
    override fun eqSetHighDb(player: MixerSource, highDb: Float) = nativeEqSetHigh(player.getNativePlayerId(), highDb)

    /**
     * Both this call and setCrossfade act on the engine as a whole and take no player id.
     */
    override fun resetAcademyPlayers() = nativeResetAcademyPlayers()

    override fun setCrossfade(crossfade: Float, isAcademyMode: Boolean) = nativeSetCrossfade(crossfade, isAcademyMode)

    /**
     * Every external function needs a matching symbol in the loaded native library. Calling one
     * before the library is loaded throws UnsatisfiedLinkError.
     */
    external fun nativeInit(samplerate: Int, buffersize: Int, recordCachePath: String)
    external fun nativeOpenFile(playerId: Int, path: String)
    external fun nativeOpenFileWithOffset(playerId: Int, path: String, offset: Int, length: Int)
    external fun nativeOpenSampleFile(samplePlayerId: Int, path: String, offset: Int, length: Int)
    external fun nativeGetPlayerState(playerId: Int): Int
    external fun nativeGetOpenErrorCode(playerId: Int): Int
    /**
     * Used only by toPlaybackState, to attach readable text to an error code when an open has
     * failed.
     */
    external fun nativeErrorCodeToString(code: Int): String
    external fun nativeGetSamplePlayerState(samplePlayerId: Int): Int
    external fun nativeGetSamplePlayerOpenErrorCode(samplePlayerId: Int): Int
    external fun nativeIsPlaying(playerId: Int): Boolean
    external fun nativeGetDurationMs(playerId: Int): Long
    external fun nativePlayPause(playerId: Int, play: Boolean)
    external fun nativePlaySample(samplePlayerId: Int)
    external fun nativeGetBeatEndPositionPercent(playerId: Int, positionPercent: Float, force: Boolean): Float
    external fun nativeGetBeatStartPositionPercent(playerId: Int, positionPercent: Float, force: Boolean): Float

    external fun nativeSetPositionPercent(playerId: Int, percent: Float)
    external fun nativeGetPositionPercent(playerId: Int): Float
    external fun nativeGetPeak(playerId: Int): Float
    external fun nativeGetDisplayPositionPercent(playerId: Int): Float
    external fun nativeEndScratch(playerId: Int)
    external fun nativeScratch(playerId: Int, playbackRate: Float)
    external fun nativeStartScratch(playerId: Int)
    external fun nativeExitLoop(playerId: Int)

    external fun nativeSetLoop(playerId: Int, startPercent: Float, endPercent: Float)
    external fun nativeSetPlaybackRate(playerId: Int, rate: Float)
    external fun nativeSetVolume(playerId: Int, volume: Float)
    external fun nativeSetPhaserEnable(playerId: Int, enable: Boolean)
    external fun nativeSetRollEnable(playerId: Int, enable: Boolean)
    external fun nativeSetFlangerEnable(playerId: Int, enable: Boolean)
    external fun nativeSetEchoEnable(playerId: Int, enable: Boolean)
    external fun nativeSetWhooshEnable(playerId: Int, enable: Boolean)
    external fun nativeSetBitcrusherEnable(playerId: Int, enable: Boolean)
    external fun nativeSetReverbEnable(playerId: Int, enable: Boolean)
    external fun nativeSetGateEnable(playerId: Int, enable: Boolean)
    external fun nativeSetRollBeats(playerId: Int, beats: Float)
    external fun nativeSetReverse(playerId: Int, reverse: Boolean)

    external fun nativeSetPhaserWet(playerId: Int, wet: Float)
    external fun nativeSetWhooshWet(playerId: Int, wet: Float)
    external fun nativeSetFlangerWet(playerId: Int, wet: Float)
    external fun nativeSetReverbRoomSize(playerId: Int, roomSize: Float)
    external fun nativeSetReverbDamp(playerId: Int, damp: Float)

    external fun nativeSetFlangerDepth(playerId: Int, depth: Float)
    external fun nativeSetEchoMix(playerId: Int, mix: Float)
    external fun nativeSetEchoBeats(playerId: Int, beats: Float)
    external fun nativeSetPhaserBeats(playerId: Int, beats: Float)
    external fun nativeSetBitcrusherFrequency(playerId: Int, frequency: Int)

    external fun nativeSetBitcrusherBits(playerId: Int, bits: Int)
    external fun nativeSetWhooshFrequency(playerId: Int, frequency: Float)
    external fun nativeSetGateBeats(playerId: Int, beats: Float)

    external fun nativeJumpToSyncBeat(playerId: Int, forward: Boolean)
    external fun nativeJumpBeatForward(playerId: Int): Float
    external fun nativeJumpBeatBackward(playerId: Int): Float
    external fun nativeJumpToNextBeat(playerId: Int): Float
    external fun nativeJumpToPrevBeat(playerId: Int): Float
    external fun nativeAreStrongBeatsInSync(playerId: Int): Boolean

    external fun nativeSetOriginalBpm(playerId: Int, beatgridStartMs: Float, bpm: Float)

    external fun nativeSetSamplerVolume(volume: Float)
    external fun nativeSetLowFilterEnable(playerId: Int, enable: Boolean)
    external fun nativeSetHighFilterEnable(playerId: Int, enable: Boolean)
    external fun nativeSetLowFilterFrequency(playerId: Int, frequency: Float)
    external fun nativeSetHighFilterFrequency(playerId: Int, frequency: Float)
    external fun nativeSetLowFilterResonance(playerId: Int, resonance: Float)
    external fun nativeSetHighFilterResonance(playerId: Int, resonance: Float)

    external fun nativeEqSetLowFilterEnable(playerId: Int, enable: Boolean)
    external fun nativeEqSetHighFilterEnable(playerId: Int, enable: Boolean)
    external fun nativeEqSetLowFilterFrequency(playerId: Int, frequency: Float)
    external fun nativeEqSetHighFilterFrequency(playerId: Int, frequency: Float)
    external fun nativeEqSetLow(playerId: Int, lowDb: Float)
    external fun nativeEqSetMid(playerId: Int, midDb: Float)
    external fun nativeEqSetHigh(playerId: Int, highDb: Float)
    external fun nativeResetAcademyPlayers()

    external fun nativeSetCrossfade(crossfade: Float, isAcademyMode: Boolean)

    init {
        // Loads the native audio library before any native call
        com.getkeepsafe.relinker.ReLinker.loadLibrary(context, "superpoweredaudio", null, null)
        // The engine is set up with the sample rate, buffer size and recorder cache file name.
        // This runs after the library load on the line above and once for each constructed
        // instance.
        nativeInit(audioPropertiesRepository.sampleRate, audioPropertiesRepository.bufferSize, recorderCacheRepository.fileName)
    }

    /**
     * Native ids follow ScreenType declaration order. Reordering or inserting constants changes
     * the ids sent to native for every deck.
     */
    fun ScreenType.getNativeId(): Int = ordinal

    /**
     * The when has no else branch, so as an expression it compiles only while it covers every
     * MixerSource case. For example, AcademyA resolves to the ordinal of ACADEMY_A, the same id a
     * ScreenType call for that deck would send.
     */
    fun MixerSource.getNativePlayerId(): Int = when (this) {
        MixerSource.ControllerSource.ControllerA -> ScreenType.CONTROLLER_A.getNativeId()
        MixerSource.ControllerSource.ControllerB -> ScreenType.CONTROLLER_B.getNativeId()
        MixerSource.AcademySource.AcademyA -> ScreenType.ACADEMY_A.getNativeId()
        MixerSource.AcademySource.AcademyB -> ScreenType.ACADEMY_B.getNativeId()
    }

    // Maps a native player state id to a playback state; the error code is only read for failed opens
    fun toPlaybackState(stateProvider: () -> Int, errorCodeProvider: () -> Int) =
        when (val state = stateProvider()) {
            // State id 10 means the open is still loading; no error code is read.
            10 ->
                Loading

            1 ->
                Ready

            // Only this branch invokes the error provider. The code is then converted to text by
            // native, and both the number and the text are kept in OpenFailed.
            2 ->
                errorCodeProvider().let { errorCode -> OpenFailed(errorCode, nativeErrorCodeToString(errorCode)) }

            // Id 0 maps to Closed. Any id other than 10, 1, 2 or 0 falls to the else branch, which
            // returns OpenFailed with code -1 and the id in its message. For example, 7 yields
            // "Received unknown state id: 7".
            0 ->
                Closed

            else ->
                OpenFailed(-1, "Received unknown state id: $state")
        }
}
