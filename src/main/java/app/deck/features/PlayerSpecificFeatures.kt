/*
 * Groups the feature objects that belong to one player into a single value: the player source, its
 * event source, play and play-button control, volume, rate, BPM, scratching, position setting and
 * reading, cues, looping, EQ and peak metering, the effects and the playing history. These objects
 * are only held here, not wired to each other.
 */
package app.deck.features

import app.torvato.TorvaToFeature
import app.bpm.BpmFeature
import app.dj.cue.CueStore
import app.effects.eq.EqEffectApi
import app.deck.playback.PeakMeterFeature
import audio.effects.bitcrusher.BitcrusherHost
import app.fx.store.FxFeature
import audio.effects.echo.EchoHost
import audio.effects.filter.FilterHost
import audio.effects.flanger.FlangerHost
import app.gate.GateFeature
import app.phaser.PhaserFeature
import app.effects.reverb.ReverbEffect
import app.effects.toggle.ToggleEffect
import app.effects.roll.RollEffect
import app.effects.whoosh.WhooshEffect
import app.deck.position.PositionFeature
import player.track.PlayingHistoryFeature
import app.loop.LoopFeature
import app.player.event.PlayerEventSource
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.player.rate.PlaybackRateFeature
import player.reverse.ScratchFeature
import player.feature.actions.SetPlayPositionFeature
import app.audio.volume.VolumeFeature
import app.track.model2.MixerSource

/**
 * Because this is a data class, equals, hashCode, copy and the componentN functions cover every
 * constructor property in declaration order, so adding or reordering a property shifts positional
 * destructuring. highFilter and lowFilter have the same FilterHost type, so passing them in
 * swapped order is not a compile error.
 */
data class PlayerSpecificFeatures(
    val player: MixerSource,
    val openFileFeature: PlayerEventSource,
    val playFeature: PlayFeature,
    val playButtonFeature: PlayButtonFeature,
    val volumeFeature: VolumeFeature,
    val playbackRateFeature: PlaybackRateFeature,
    val bpmFeature: BpmFeature,
    val scratchFeature: ScratchFeature,
    val setPlayPositionFeature: SetPlayPositionFeature,
    val getPlayPositionFeature: PositionFeature,
    val cuesFeatures: List<CueStore>,
    val torvaToFeature: TorvaToFeature,
    val loopFeature: LoopFeature,
    val eqFeature: EqEffectApi,
    val eqPeakFeature: PeakMeterFeature,
    val fxFeature: FxFeature,
    val echoFeature: EchoHost,
    val reverbFeature: ReverbEffect,
    val flangerFeature: FlangerHost,
    val gateFeature: GateFeature,
    val highFilter: FilterHost,
    val lowFilter: FilterHost,
    val phaserFeature: PhaserFeature,
    val bitcrusherFeature: BitcrusherHost,
    val rollFeature: RollEffect,
    val reverseFeature: ToggleEffect,
    val whooshFeature: WhooshEffect,
    val playingHistoryFeature: PlayingHistoryFeature,
)
