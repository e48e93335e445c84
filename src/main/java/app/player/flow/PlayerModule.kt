/*
 * Declares the player Kodein module and the DKodein helpers that assemble the per-deck and shared
 * feature sets. loadDeckPlayer looks up each deck feature through a factory binding. Most are
 * keyed by the MixerSource, some by the ScreenType that t_2.B0 returns for the deck, cue stores
 * also by a tab-name pair, and the two filter hosts by an EffectType tag as well.
 * loadPlayerComponents resolves the shared features from instance bindings. Both helpers only look
 * bindings up, and Kodein throws at call time if a requested binding is not registered.
 */
package app.player.flow

import app.deck.features.CommonFeatures
import app.deck.features.PlayerSpecificFeatures
import app.torvato.TorvaToFeature
import app.bpm.BpmFeature
import app.dj.cue.CueStore
import audio.effects.bitcrusher.BitcrusherHost
import audio.effects.echo.EchoHost
import audio.effects.filter.FilterHost
import audio.effects.flanger.FlangerHost
import app.fx.store.FxFeature
import app.gate.GateFeature
import app.phaser.PhaserFeature
import app.effects.reverb.ReverbEffect
import app.effects.roll.RollEffect
import app.effects.toggle.ToggleEffect
import app.effects.whoosh.WhooshEffect
import app.effects.eq.EqEffectApi
import app.player.event.PlayerEventSource
import player.track.PlayingHistoryFeature
import app.loop.LoopFeature
import app.deck.playback.PeakMeterFeature
import app.player.play.PlayFeature
import playbutton.PlayButtonFeature
import app.deck.position.PositionFeature
import app.player.rate.PlaybackRateFeature
import player.reverse.ScratchFeature
import player.feature.actions.SetPlayPositionFeature
import app.audio.volume.VolumeFeature
import app.track.model2.EffectType
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import app.cues2.CueTab
import com.facebook.login.t_2
import org.kodein.di.DKodein
import org.kodein.di.Kodein
import org.kodein.di.generic.factory
import org.kodein.di.generic.instance

/**
 * The module's bindings come from PlayerModuleInit, which binds the PlayerFactory factory and
 * playerBinderFactory.
 */
val playerModule = Kodein.Module("playerServiceModule", init = PlayerModuleInit.instance)

// The first three features are resolved with the given tag, the last one always untagged
fun DKodein.loadPlayerComponents(tag: String?): CommonFeatures {
  // PlayerFactory passes null, so in that call all four features resolve from untagged bindings.
  return CommonFeatures(
    syncBpmFeature = instance(tag),
    crossfadeFeature = instance(tag),
    syncBeatFeature = instance(tag),
    trackMixedFeature = instance()
  )
}

/**
 * PlayerFactory calls this once for ControllerA and once for ControllerB, so every lookup here is
 * repeated per deck with a different key.
 */
fun DKodein.loadDeckPlayer(deckPlayer: MixerSource): PlayerSpecificFeatures {
  // This event source is stored as openFileFeature, while the player field receives the
  // MixerSource itself.
  val player: PlayerEventSource =
    factory<ScreenType, PlayerEventSource>()(t_2.B0(deckPlayer))

  val playFeature: PlayFeature =
    factory<ScreenType, PlayFeature>()(t_2.B0(deckPlayer))

  val playButtonFeature: PlayButtonFeature =
    factory<ScreenType, PlayButtonFeature>()(t_2.B0(deckPlayer))

  val volumeFeature: VolumeFeature = factory<MixerSource, VolumeFeature>()(deckPlayer)
  val playbackRateFeature: PlaybackRateFeature =
    factory<MixerSource, PlaybackRateFeature>()(deckPlayer)
  val bpmFeature: BpmFeature = factory<MixerSource, BpmFeature>()(deckPlayer)

  val scratchFeature: ScratchFeature = factory<MixerSource, ScratchFeature>()(deckPlayer)
  val setPlayPositionFeature: SetPlayPositionFeature

  setPlayPositionFeature =
    factory<ScreenType, SetPlayPositionFeature>()(t_2.B0(deckPlayer))

  val positionFeature: PositionFeature =
    factory<ScreenType, PositionFeature>()(t_2.B0(deckPlayer))

  // One cue store per cue tab, keyed by the tab name, followed by the deck's own cue store
  val cueStore: List<CueStore> = CueTab.values().map {
    // With three CueTab values, for example, the list holds four stores: the tab-keyed ones in
    // enum order at indices 0 to 2, then the deck-keyed one at index 3.
    factory<Pair<String, MixerSource>, CueStore>()(
      Pair(
        it.name,
        deckPlayer
      )
    )
  } +
          factory<MixerSource, CueStore>()(deckPlayer)
  val torvaToFeature: TorvaToFeature = factory<MixerSource, TorvaToFeature>()(deckPlayer)
  val loopFeature: LoopFeature = factory<MixerSource, LoopFeature>()(deckPlayer)
  val eqEffectApi: EqEffectApi = factory<MixerSource, EqEffectApi>()(deckPlayer)
  val peakMeterFeature = factory<MixerSource, PeakMeterFeature>()(deckPlayer)
  val fxFeature: FxFeature = factory<MixerSource, FxFeature>()(deckPlayer)
  val echoHost: EchoHost = factory<MixerSource, EchoHost>()(deckPlayer)
  val reverbEffectHost: ReverbEffect = factory<MixerSource, ReverbEffect>()(deckPlayer)
  val flangerHost: FlangerHost = factory<MixerSource, FlangerHost>()(deckPlayer)
  // wildHost holds the GateFeature and is passed on as gateFeature.
  val wildHost = factory<MixerSource, GateFeature>()(deckPlayer)
  // Both filter hosts have the same FilterHost type, so the EffectType tag is what selects the
  // high or the low binding.
  val highFilterHost: FilterHost = factory<MixerSource, FilterHost>(EffectType.HIGH_FILTER)(
    deckPlayer
  )
  val lowFilterHost: FilterHost = factory<MixerSource, FilterHost>(EffectType.LOW_FILTER)(
    deckPlayer
  )
  val phaserHost: PhaserFeature = factory<MixerSource, PhaserFeature>()(deckPlayer)
  val bitCrushHost: BitcrusherHost = factory<MixerSource, BitcrusherHost>()(deckPlayer)
  val rollHost: RollEffect = factory<MixerSource, RollEffect>()(deckPlayer)
  val turboHost: ToggleEffect = factory<MixerSource, ToggleEffect>()(deckPlayer)
  // filterHost holds the WhooshEffect and is a different object from the two tagged FilterHost
  // instances above.
  val filterHost: WhooshEffect = factory<MixerSource, WhooshEffect>()(deckPlayer)
  val historyFeature: PlayingHistoryFeature =
    factory<MixerSource, PlayingHistoryFeature>()(deckPlayer)

  // The last five arguments are positional, so they must keep the order of the matching
  // PlayerSpecificFeatures parameters after phaserFeature. Kotlin accepts this mix only while
  // every named argument before them is also in its own position.
  return PlayerSpecificFeatures(
    player = deckPlayer,
    openFileFeature = player,
    playFeature = playFeature,
    playButtonFeature = playButtonFeature,
    volumeFeature = volumeFeature,
    playbackRateFeature = playbackRateFeature,
    bpmFeature = bpmFeature,
    scratchFeature = scratchFeature,
    setPlayPositionFeature = setPlayPositionFeature,
    getPlayPositionFeature = positionFeature,
    cuesFeatures = cueStore,
    torvaToFeature = torvaToFeature,
    loopFeature = loopFeature,
    eqFeature = eqEffectApi,
    eqPeakFeature = peakMeterFeature,
    fxFeature = fxFeature,
    echoFeature = echoHost,
    reverbFeature = reverbEffectHost,
    flangerFeature = flangerHost,
    gateFeature = wildHost,
    highFilter = highFilterHost,
    lowFilter = lowFilterHost,
    phaserFeature = phaserHost,
    bitCrushHost,
    rollHost,
    turboHost,
    filterHost,
    historyFeature
  )
}
