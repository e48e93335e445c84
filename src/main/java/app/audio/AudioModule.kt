package app.audio

import app.track.model2.EffectType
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

    // A multiton keeps one instance per distinct AudioContext argument. It is created on the first
    // request for that context and reused for equal contexts after that.
    bind<PlaylistRef>() with multiton { audioContext: AudioContext -> MainPlayerFactory(audioContext) }

    bind<StateKeyRef>() with multiton { audioContext: AudioContext -> PlayerSessionFactory(audioContext) }

    bind<UiBindingRef>() with multiton { audioContext: AudioContext -> ScoreBoardProvider(audioContext) }

    bind<CastRef>() with multiton { audioContext: AudioContext -> ScratchProvider(audioContext) }

    bind<NotificationRef>() with multiton { audioContext: AudioContext -> PlayerStateFactory(audioContext) }

    bind<PlayerStateRef2>() with multiton { audioContext: AudioContext -> PlayerViewFactory(audioContext) }

    bind<EffectRef>() with multiton { audioContext: AudioContext -> PlayerSessionProvider(audioContext) }

    bind<AnalysisRef>() with multiton { audioContext: AudioContext -> PlayerChatProvider(audioContext) }

    bind<TeamPlaylistRef>() with multiton { audioContext: AudioContext -> TeamSessionProvider(audioContext) }

    bind<TeamRosterRef>() with multiton { audioContext: AudioContext -> TeamSessionProviderB(audioContext) }

    bind<TeamRosterRefB>() with multiton { audioContext: AudioContext -> TeamSessionProviderC(audioContext) }

    bind<BadgeSetRef>() with multiton { audioContext: AudioContext -> PlayerWrapperFactory(audioContext) }

    bind<AuctionHouseRef>() with multiton { audioContext: AudioContext -> TrackListFactory(audioContext) }

    bind<RankTableRef>() with multiton { audioContext: AudioContext -> PlaylistFactory(audioContext) }

    bind<TrackRef>() with multiton { audioContext: AudioContext -> PlayerInfoEmptyFactory(audioContext) }

    bind<ControllerStateRef>() with multiton { audioContext: AudioContext -> LoopProvider(audioContext) }

    bind<ItemStateRef>() with multiton { audioContext: AudioContext -> PlayerInfoFactory(audioContext) }

    bind<ThemeRef>() with multiton { audioContext: AudioContext -> SearchPlayerFactory(audioContext) }

    bind<DownloadRef>() with multiton { audioContext: AudioContext -> SearchGroupFactory(audioContext) }

    // ShareRef is bound twice and told apart only by its EffectType tag. A lookup must pass
    // HIGH_FILTER or LOW_FILTER, because an untagged ShareRef has no binding here.
    bind<ShareRef>(tag = EffectType.HIGH_FILTER) with multiton { audioContext: AudioContext -> ItemSlotProvider(audioContext) }

    bind<ShareRef>(tag = EffectType.LOW_FILTER) with multiton { audioContext: AudioContext -> ItemGridProvider(audioContext) }

    bind<SoundKeyRef>() with multiton { audioContext: AudioContext -> CraftingBenchProvider(audioContext) }

    bind<BeatgridRef>() with multiton { audioContext: AudioContext -> PlayerBindingFactory(audioContext) }

    bind<CueRef>() with multiton { audioContext: AudioContext -> ProgressTrackerFactory(audioContext) }

    bind<SearchQueryRef>() with multiton { audioContext: AudioContext -> PlaybackStateFactory(audioContext) }

    bind<SearchCacheRef>() with multiton { audioContext: AudioContext -> LibraryStateFactory(audioContext) }

    bind<GroupRef>() with multiton { audioContext: AudioContext -> PlayerViewProvider(audioContext) }

    bind<VideoRef>() with multiton { audioContext: AudioContext -> EmptyStateProvider(audioContext) }

    // A singleton is built lazily on first retrieval, once per container, and then shared by every
    // caller.
    bind<ActionRef>() with singleton { IdleStateFactory() }

    // Tagged "academyMode", so it is found only when the caller asks with this tag. An untagged
    // WorldRegionRef lookup has no binding in this module.
    bind<WorldRegionRef>(tag = "academyMode") with singleton { IdleStateFactoryB() }

    bind<MenuPanelRef>() with singleton { IdleStateFactoryC() }

    bind<MenuPanelRefB>(tag = "academyMode") with singleton { MenuProvider() }

    bind<QuestLogRef>() with singleton { QuestProvider() }

    bind<QuestLogRefB>(tag = "academyMode") with singleton { QuestProviderB() }

    bind<MailBoxRef>() with singleton { PlayerSessionFactory2() }

    // This is a provider, not a singleton, so every retrieval builds a fresh SoundPoolProvider and
    // callers share no state through it.
    bind<PlayerSettingsRef>() with provider { SoundPoolProvider() }

    bind<ShopCatalogRef>() with singleton { SingletonServicesFactory() }

    bind<ShopCartRef>() with singleton { PlayerLinkFactory() }

    bind<SpectrumConfigRef>() with singleton { PlayerTrackerProvider() }

    // Unlike the singletons around it, this binding is keyed by AudioContext.
    bind<PanelRef>() with multiton { audioContext: AudioContext -> AudioGraphFactory(audioContext) }

    bind<EqualizerRef>() with singleton { ImageCacheFactory() }

    bind<ProfileRef>() with singleton { SearchHistoryFactory() }

    bind<ScheduleRef2>() with singleton { DeckPairProvider() }
}
