/*
 * Registers how audio, deck and effect objects are built when they are retrieved from a Kodein
 * container that imports this module. Most bindings are multitons: each distinct ScreenType,
 * MixerSource, String or pair argument gets its own cached instance, and later lookups with an
 * equal argument return that instance. The rest are singletons, built on first request. Several of
 * them have a second binding tagged "academyMode". The one provider builds a new SoundPlayer on
 * every request. Each factory receives the binding context as this, which it can use to retrieve
 * its own dependencies.
 */
package app.audio

import app.track.model2.EffectType
import app.audio.analyze.AnalyzeFileFeature
import app.audio.player.PlayerFeature
import app.audio.volume.VolumeFeature
import app.audio2.SoundPlayer
import app.bpm.BpmFeature
import app.crossfade.CrossfadeFeature
import app.deck.load.LoadFeature
import app.deck.playback.PeakMeterFeature
import app.deck.position.PositionFeature
import app.dj.cue.CueStore
import app.effects.whoosh.WhooshEffect
import app.torvato.TorvaToFeature
import player.track.PlayingHistoryFeature
import app.dradelix.TrackMixedFeature
import app.effects.eq.EqEffectApi
import app.effects.reverb.ReverbEffect
import app.effects.roll.RollEffect
import app.effects.toggle.ToggleEffect
import app.fx.store.FxFeature
import app.gate.GateFeature
import app.loop.LoopFeature
import app.notification.state.ShowNotificationStore
import app.phaser.PhaserFeature
import app.player.event.PlayerEventSource
import app.player.feature.syncbpm.SyncBpmFeature
import app.player.opensamples.OpenSamplesFeature
import app.player.play.PlayFeature
import app.player.playback2.PlaybackFeature
import app.player.rate.PlaybackRateFeature
import app.player.syncstreams.DjPlayerFeature
import app.player.volume.VolumeFeature as DeckVolumeFeature
import app.track.model2.MixerSource
import app.track.model2.ScreenType
import audio.effects.bitcrusher.BitcrusherHost
import audio.effects.echo.EchoHost
import audio.effects.filter.FilterHost
import audio.effects.flanger.FlangerHost
import playbutton.PlayButtonFeature
import player.feature.actions.SetPlayPositionFeature
import player.reverse.ScratchFeature
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.multiton
import org.kodein.di.generic.provider
import org.kodein.di.generic.singleton

/**
 * Kodein module wiring all audio bindings: multitons keyed by an audio context,
 * singletons (some tagged for academy mode) and one provider.
 */
val audioModule = Kodein.Module("audioModule") {

    // Keyed by ScreenType, so each screen type value gets one PlayerEventSource, created by
    // MainPlayerFactory the first time that value is requested.
    bind<PlayerEventSource>() with multiton { audioContext: ScreenType -> MainPlayerFactory(this, audioContext) }

    bind<PlayFeature>() with multiton { audioContext: ScreenType -> PlayerSessionFactory(this, audioContext) }

    bind<PlayButtonFeature>() with multiton { audioContext: ScreenType -> ScoreBoardProvider(this, audioContext) }

    // This binding takes a MixerSource argument, so a lookup with a ScreenType argument will not
    // match it. A new ScratchProvider object is constructed and invoked only when the multiton has
    // no cached instance for that source.
    bind<VolumeFeature>() with multiton { audioContext: MixerSource -> ScratchProvider()(this, audioContext) }

    bind<PlaybackRateFeature>() with multiton { audioContext: MixerSource -> PlayerStateFactory(this, audioContext) }

    bind<SetPlayPositionFeature>() with multiton { audioContext: ScreenType -> PlayerViewFactory(this, audioContext) }

    bind<PositionFeature>() with multiton { audioContext: ScreenType -> PlayerSessionProvider(this, audioContext) }

    bind<BpmFeature>() with multiton { audioContext: MixerSource -> PlayerChatProvider(this, audioContext) }

    bind<ScratchFeature>() with multiton { audioContext: MixerSource -> TeamSessionProvider(this, audioContext) }

    // A lookup with a bare MixerSource argument resolves here, to TeamSessionProviderB.
    bind<CueStore>() with multiton { audioContext: MixerSource -> TeamSessionProviderB(this, audioContext) }

    // This binding coexists with the previous CueStore binding because Kodein tells bindings apart
    // by argument type. A Pair<String, MixerSource> argument resolves here, and instances are
    // cached per equal string-and-source pair, since Pair compares both values.
    bind<CueStore>() with multiton { audioContext: Pair<String, MixerSource> -> TeamSessionProviderC(this, audioContext) }

    bind<LoopFeature>() with multiton { audioContext: MixerSource -> PlayerWrapperFactory(this, audioContext) }

    bind<EqEffectApi>() with multiton { audioContext: MixerSource -> TrackListFactory(this, audioContext) }

    bind<PeakMeterFeature>() with multiton { audioContext: MixerSource -> PlaylistFactory(this, audioContext) }

    bind<FxFeature>() with multiton { audioContext: MixerSource -> PlayerInfoEmptyFactory(this, audioContext) }

    bind<EchoHost>() with multiton { audioContext: MixerSource -> LoopProvider()(this, audioContext) }

    bind<ReverbEffect>() with multiton { audioContext: MixerSource -> PlayerInfoFactory(this, audioContext) }

    bind<FlangerHost>() with multiton { audioContext: MixerSource -> SearchGroupFactory(this, audioContext) }

    bind<GateFeature>() with multiton { audioContext: MixerSource -> SearchPlayerFactory(this, audioContext) }

    // The two FilterHost bindings differ only by EffectType tag, so a request must name
    // HIGH_FILTER or LOW_FILTER to reach one of them. Each tag keeps its own cache per
    // MixerSource.
    bind<FilterHost>(tag = EffectType.HIGH_FILTER) with multiton { audioContext: MixerSource -> ItemSlotProvider(this, audioContext) }

    bind<FilterHost>(tag = EffectType.LOW_FILTER) with multiton { audioContext: MixerSource -> ItemGridProvider(this, audioContext) }

    bind<PhaserFeature>() with multiton { audioContext: MixerSource -> CraftingBenchProvider(this, audioContext) }

    bind<BitcrusherHost>() with multiton { audioContext: MixerSource -> PlayerBindingFactory(this, audioContext) }

    bind<RollEffect>() with multiton { audioContext: MixerSource -> ProgressTrackerFactory(this, audioContext) }

    bind<ToggleEffect>() with multiton { audioContext: MixerSource -> PlaybackStateFactory(this, audioContext) }

    bind<WhooshEffect>() with multiton { audioContext: MixerSource -> LibraryStateFactory(this, audioContext) }

    bind<TorvaToFeature>() with multiton { audioContext: MixerSource -> PlayerViewProvider()(this, audioContext) }

    bind<PlayingHistoryFeature>() with multiton { audioContext: MixerSource -> EmptyStateProvider()(this, audioContext) }

    // The untagged SyncBpmFeature and the "academyMode" one are separate singletons, so the two
    // never share an instance. The tag is a plain string and must match exactly.
    bind<SyncBpmFeature>() with singleton { IdleStateFactory(this) }

    bind<SyncBpmFeature>(tag = "academyMode") with singleton { IdleStateFactoryB(this) }

    bind<CrossfadeFeature>() with singleton { IdleStateFactoryC(this) }

    // Follows the same pattern as SyncBpmFeature: the untagged request gets IdleStateFactoryC, and
    // the "academyMode" request gets MenuProvider.
    bind<CrossfadeFeature>(tag = "academyMode") with singleton { MenuProvider(this) }

    bind<DjPlayerFeature>() with singleton { QuestProvider(this) }

    bind<DjPlayerFeature>(tag = "academyMode") with singleton { QuestProviderB(this) }

    bind<LoadFeature>() with singleton { PlayerSessionFactory2(this) }

    // Nothing is cached here: every retrieval constructs a new SoundPoolProvider and gets a new
    // SoundPlayer from it.
    bind<SoundPlayer>() with provider { SoundPoolProvider()(this) }

    bind<OpenSamplesFeature>() with singleton { SingletonServicesFactory(this) }

    bind<PlaybackFeature>() with singleton { PlayerLinkFactory(this) }

    bind<DeckVolumeFeature>() with singleton { PlayerTrackerProvider(this) }

    // Keyed by String, so equal strings share one AnalyzeFileFeature and each distinct string gets
    // its own.
    bind<AnalyzeFileFeature>() with multiton { audioContext: String -> AudioGraphFactory(this, audioContext) }

    bind<PlayerFeature>() with singleton { ImageCacheFactory(this) }

    bind<ShowNotificationStore>() with singleton { SearchHistoryFactory(this) }

    // The DeckPairProvider object is constructed and invoked once, on the first request, and its
    // result is then reused for the life of the container.
    bind<TrackMixedFeature>() with singleton { DeckPairProvider()(this) }
}
