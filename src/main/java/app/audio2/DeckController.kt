/*
 * Declares the deck-control contract. Most calls choose a deck by MixerSource, while position,
 * playback, loop-range, hot-cue and track-load calls take a ScreenType, and sample-player calls
 * take an Int index. The outcomes of sample opening and hot-cue lookups come back as the nested
 * OpenResult states.
 */
package app.audio2

import app.track.model2.MixerSource
import app.track.model2.ScreenType

interface DeckController {
    /**
     * Start and end bounds are required Ints here, while loadTrack takes them as nullable.
     */
    fun openSampleFile(index: Int, path: String, startMs: Int, endMs: Int)
    /**
     * Each filter has separate enable and frequency setters, and each band has its own dB setter,
     * so turning a filter on does not itself set its frequency.
     */
    fun eqSetLowFilterEnable(deckId: MixerSource, enabled: Boolean)
    fun setPlayerVolume(deckId: MixerSource, value: Float)
    /**
     * Returns the track duration in Long milliseconds, while getDisplayPositionPercent returns Float.
     */
    fun getPositionMs(index: ScreenType): Long
    fun setSeekBeats(beats: Int)
    fun loadTrack(index: ScreenType, path: String, startMs: Int?, endMs: Int?)
    fun setPitch(deckId: MixerSource, value: Float)
    fun getPeak(deckId: MixerSource): Float
    fun eqSetHighFilterFrequency(deckId: MixerSource, value: Float)
    fun getTempoRate(deckId: MixerSource): Float
    fun setMasterVolume(value: Float)
    fun getDisplayPositionPercent(index: ScreenType): Float
    fun setLevelMeter(deckId: MixerSource, value: Float)
    fun getBpmOffset(deckId: MixerSource): Float
    fun setTorvaTo(deckId: MixerSource, beats: Int)
    fun setRoll(deckId: MixerSource, value: Float)
    /**
     * Takes a Float keyed by MixerSource, while getPositionMs returns a Long keyed by ScreenType,
     * so a round trip needs both the deck key and the numeric type converted.
     */
    fun setPositionMs(deckId: MixerSource, positionMs: Float)
    fun setEqHigh(deckId: MixerSource, value: Float)
    fun eqSetMidDb(deckId: MixerSource, value: Float)
    fun setFilter(deckId: MixerSource, value: Float)
    fun setScratch(deckId: MixerSource, value: Float)
    fun getTempoStep(deckId: MixerSource): Float
    fun eqSetLowDb(deckId: MixerSource, value: Float)
    /**
     * setGainTrim, setTrimGain and setTrackGain share one signature but are separate members, so
     * every implementation must supply each of them.
     */
    fun setGainTrim(deckId: MixerSource, value: Float)
    fun setTempo(deckId: MixerSource, value: Float)
    /**
     * One of the few calls here that names no deck, along with setSeekBeats, setMasterVolume and
     * resetAcademyPlayers.
     */
    fun setCrossfade(value: Float, enabled: Boolean)
    fun isPlaying(index: ScreenType): Boolean
    fun setLoopBeats(deckId: MixerSource, beats: Int)
    /**
     * Same Float start and end as setLoop, but keyed by ScreenType instead of MixerSource.
     */
    fun setLoopRange(index: ScreenType, start: Float, end: Float)
    fun playPause(index: ScreenType, play: Boolean)
    fun setPlayPosition(index: ScreenType, value: Float)
    fun setRate(deckId: MixerSource, value: Float)
    fun eqSetLowFilterFrequency(deckId: MixerSource, value: Float)
    /**
     * Returns the same OpenResult type as getHotCue, so one when expression can handle both.
     */
    fun getSamplePlayerOpenState(index: Int): OpenResult
    fun stopDeck(deckId: MixerSource)
    /**
     * Takes the target value plus a ramp flag and returns a Float; getRampedVolume has the same
     * shape.
     */
    fun getRampedTempo(deckId: MixerSource, value: Float, ramp: Boolean): Float
    fun eqSetHighFilterEnable(deckId: MixerSource, enabled: Boolean)
    fun setLoopEnabled(deckId: MixerSource, enabled: Boolean)
    fun checkStrongBeatsSync(deckId: MixerSource): Boolean
    fun setLoop(deckId: MixerSource, start: Float, end: Float)
    fun setQuantize(deckId: MixerSource, enabled: Boolean)
    fun setTrackGain(deckId: MixerSource, value: Float)
    fun startScratch(deckId: MixerSource)
    fun endScratch(deckId: MixerSource)
    fun getHotCue(index: ScreenType): OpenResult
    fun getSyncedTempoRate(deckId: MixerSource): Float
    fun resetAcademyPlayers()
    fun setPhaseLock(deckId: MixerSource, enabled: Boolean)
    fun scratch(deckId: MixerSource, value: Float)
    fun setKeyLock(deckId: MixerSource, enabled: Boolean)
    fun setBeatSync(deckId: MixerSource, enabled: Boolean)
    fun getRampedVolume(deckId: MixerSource, value: Float, ramp: Boolean): Float
    fun eqSetHighDb(deckId: MixerSource, value: Float)
    fun setSyncEnabled(deckId: MixerSource, enabled: Boolean)
    fun getSyncedTempoStep(deckId: MixerSource): Float
    fun setSlip(deckId: MixerSource, enabled: Boolean)
    fun setTrimGain(deckId: MixerSource, value: Float)
    fun setMonitor(deckId: MixerSource, value: Float)
    fun setLimiter(deckId: MixerSource, enabled: Boolean)
    fun setBrake(deckId: MixerSource, value: Float)
    fun setSpinback(deckId: MixerSource, rate: Float)
    fun setReverse(deckId: MixerSource, enabled: Boolean)
    fun setPitchRange(deckId: MixerSource, semitones: Float)
    fun setMuted(deckId: MixerSource, enabled: Boolean)
    fun setSamplerSlot(deckId: MixerSource, slot: Boolean)
    fun setHotCueOffset(deckId: MixerSource, value: Float)
    fun setAutoGain(deckId: MixerSource, enabled: Boolean)

    /**
     * Being sealed, a when over OpenResult is checked for all four cases; Closed, Loading and
     * Ready are singletons compared by identity, while OpenFailed is a data class compared by code
     * and error.
     */
    sealed class OpenResult {
        object Closed : OpenResult()
        // @JvmField exposes code and error to Java as public fields rather than getters.
        data class OpenFailed(@JvmField val code: Int, @JvmField val error: String) : OpenResult()
        object Loading : OpenResult()
        object Ready : OpenResult()
    }
}
