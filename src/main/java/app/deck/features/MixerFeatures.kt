/*
 * Wires two decks and the shared mixer features together by building stream and action sources
 * from features and passing each one to binder.bind, paired with a target feature through to.
 * bindMixer first binds the sources that span both decks: the merged open file, bpm with scratch,
 * sync bpm and play actions. It then calls bindDeck once per deck with the same CommonFeatures.
 * Many features are read by some sources and fed by others. Because of this, per-deck chains such
 * as open file to bpm to playback rate to scratch, and cycles through the play-position features,
 * exist only through all these bindings taken together.
 */
package app.deck.features

import app.bpm.BpmEffectStream
import app.bpm.BpmScratchStream
import app.torvato.OpenFileTorvaToActions
import app.torvato.OpenFileResetActions
import app.torvato.SyncBeatActions
import app.dj.cue.CueStateStream
import app.dj.fx.state.EffectFilteredStream
import app.dj.fx.state.EffectStateStream
import app.deck.playback.PlaybackActionSource
import app.deck.position.PositionActionMerger
import app.deck.position.PositionActionSource
import app.fx.store.FxWishSource
import app.loop.LoopPositionSource
import app.loop.OpenFileNewsSource
import app.loop.OpenFileStateSource
import app.loop.PlayLoopNewsSource
import app.loop.PlayPositionLoopMerger
import player.feature.actions.SetPlayPositionActions
import app.player.feature.syncbpm.MergedOpenFile
import app.player.feature.syncbpm.OpenFileSyncBpm
import app.player.play.CombinedPlayWishes
import app.player.play.OpenFilePlayWishes
import app.player.rate.PlaybackRateWishes
import app.player.syncstreams.LoopActionSource
import app.player.syncstreams.OpenFileStream
import app.player.syncstreams.PlayPositionStream
import app.player.syncstreams.PlayStream
import app.player.syncstreams.ReverseStream
import app.player.syncstreams.ScratchStream
import app.player.syncstreams.SyncBpmStream
import player.track.PlayingHistoryStateStream
import player.reverse.ScratchActionMerger
import player.reverse.ScratchActionStream
import playbutton.PlayButtonStateStream
import app.dradelix.TorvaToActionSource
import app.dradelix.PlayActionSource
import app.track.model2.EffectType
import app.effects.reverb.ReverbParams
import app.effects.roll.RollParams
import app.effects.whoosh.WhooshParams
import app.gate.GateParams
import app.phaser.PhaserParams
import audio.effects.bitcrusher.BitcrusherParams
import audio.effects.echo.EchoParams
import audio.effects.filter.FilterParams
import audio.effects.flanger.FlangerParams
import s.f.a.e.b

/**
 * Holds the binder, one PlayerSpecificFeatures per deck and the CommonFeatures shared between
 * them. It keeps no other state, and only bindMixer reads these properties; bindMixer forwards
 * them to bindDeck as arguments.
 */
class MixerFeatures(
    val binder: b,
    val aFeatures: PlayerSpecificFeatures,
    val bFeature: PlayerSpecificFeatures,
    val commonFeatures: CommonFeatures,
) {

    /**
     * Binds the cross-deck sources first and then each deck. Every call constructs new source
     * objects and binds them again, because nothing here records that binding has already
     * happened.
     */
    fun bindMixer() {
        val deckA = aFeatures
        val deckB = bFeature
        val common = commonFeatures

        // MergedOpenFile takes the open-file feature of both decks, so syncBpmFeature gets one
        // source covering A and B. This comes in addition to the per-deck OpenFileSyncBpm bound in
        // bindDeck.
        val openFileForBpmSyncFeature = MergedOpenFile(deckA.openFileFeature, deckB.openFileFeature)
        binder.bind(openFileForBpmSyncFeature to common.syncBpmFeature)

        // Reads the bpm and scratch features of both decks plus the shared syncBpmFeature.
        val bpmScratchStream =
            BpmScratchStream(
                bpmFeatureA = deckA.bpmFeature,
                bpmFeatureB = deckB.bpmFeature,
                scratchFeatureA = deckA.scratchFeature,
                scratchFeatureB = deckB.scratchFeature,
                syncBpmFeature = common.syncBpmFeature,
            )
        // Paired with NoOpConsumer.INSTANCE instead of a feature, unlike every other binding in
        // this class.
        binder.bind(bpmScratchStream to NoOpConsumer.INSTANCE)

        // syncBeatFeature gets this single common source here and six more from each deck in
        // bindDeck, thirteen sources in all.
        val syncBpmStream =
            SyncBpmStream(
                syncBpmFeature = common.syncBpmFeature,
                trackMixedFeature = common.trackMixedFeature,
            )
        binder.bind(syncBpmStream to common.syncBeatFeature)

        // Built from the play features of both decks, so play actions of A and B reach
        // trackMixedFeature through one source.
        val playActionSource =
            PlayActionSource(
                playFeatureA = deckA.playFeature,
                playFeatureB = deckB.playFeature,
            )

        // trackMixedFeature also receives a TorvaToActionSource from each deck in bindDeck.
        binder.bind(playActionSource to common.trackMixedFeature)

        // Both decks receive the same common instance. syncBpmFeature, syncBeatFeature and
        // trackMixedFeature are therefore shared targets for A and B, and crossfadeFeature is a
        // shared input.
        bindDeck(binder, deckA, common)
        bindDeck(binder, deckB, common)
    }

    /**
     * Wires one deck's features to each other and to the common ones, and never to the other
     * deck's features. The binder parameter shadows the property. bindMixer passes the property
     * in, so all bindings of a mixer go through one binder.
     */
    fun bindDeck(binder: b, deck: PlayerSpecificFeatures, common: CommonFeatures) {
        // Each deck's player and open file, together with the shared crossfade, feed
        // syncBpmFeature. This is the only place in the class that reads crossfadeFeature.
        val openFileSyncBpm =
            OpenFileSyncBpm(
                player = deck.player,
                openFileFeature = deck.openFileFeature,
                syncBpmFeature = common.syncBpmFeature,
                crossfadeFeature = common.crossfadeFeature,
            )
        binder.bind(openFileSyncBpm to common.syncBpmFeature)

        // playFeature has two sources: this one derived from the open file, and the next one,
        // which combines play-button and cue input.
        val first = OpenFilePlayWishes(openFileFeature = deck.openFileFeature)
        binder.bind(first to deck.playFeature)

        val second =
            CombinedPlayWishes(
                playButtonFeature = deck.playButtonFeature,
                cuesFeatures = deck.cuesFeatures,
            )
        binder.bind(second to deck.playFeature)

        // Reads playFeature and feeds playButtonFeature, which CombinedPlayWishes above reads
        // back, so play state and the button form a loop.
        val playButtonStateStream = PlayButtonStateStream(playFeature = deck.playFeature)
        binder.bind(playButtonStateStream to deck.playButtonFeature)

        // getPlayPositionFeature has two sources: this one built from play and scratch, and the
        // merger below.
        val positionActionSource =
            PositionActionSource(
                playFeature = deck.playFeature,
                scratchFeature = deck.scratchFeature,
            )
        binder.bind(positionActionSource to deck.getPlayPositionFeature)

        // Reads setPlayPositionFeature and feeds getPlayPositionFeature. SetPlayPositionActions
        // below does the reverse, reading getPlayPositionFeature and feeding
        // setPlayPositionFeature, so the two position features form a cycle.
        val merger =
            PositionActionMerger(
                openFileFeature = deck.openFileFeature,
                syncBpmFeature = common.syncBpmFeature,
                setPlayPositionFeature = deck.setPlayPositionFeature,
                loopFeature = deck.loopFeature,
                syncBeatFeature = common.syncBeatFeature,
                torvaToFeature = deck.torvaToFeature,
            )
        binder.bind(merger to deck.getPlayPositionFeature)

        val setPlayPositionActions =
            SetPlayPositionActions(
                cuesFeatures = deck.cuesFeatures,
                playFeature = deck.playFeature,
                openFileFeature = deck.openFileFeature,
                getPlayPositionFeature = deck.getPlayPositionFeature,
            )
        binder.bind(setPlayPositionActions to deck.setPlayPositionFeature)

        // Start of the rate chain: this stream feeds bpmFeature from the open file and sync bpm.
        // PlaybackRateWishes then reads bpmFeature to feed playbackRateFeature, and
        // ScratchActionMerger reads rate, reverse and play to feed scratchFeature.
        val bpmEffectStream =
            BpmEffectStream(
                openFileFeature = deck.openFileFeature,
                syncBpmFeature = common.syncBpmFeature,
            )
        binder.bind(bpmEffectStream to deck.bpmFeature)

        val playbackRateWishes =
            PlaybackRateWishes(
                bpmFeature = deck.bpmFeature,
            )
        binder.bind(playbackRateWishes to deck.playbackRateFeature)

        val merge =
            ScratchActionMerger(
                playbackRateFeature = deck.playbackRateFeature,
                reverseFeature = deck.reverseFeature,
                playFeature = deck.playFeature,
            )
        binder.bind(merge to deck.scratchFeature)

        // A second source for scratchFeature, one that reads only playFeature.
        val scratchActionStream =
            ScratchActionStream(
                playFeature = deck.playFeature,
            )
        binder.bind(scratchActionStream to deck.scratchFeature)

        // one shared source feeds every cue feature of the deck
        val cueStateStream =
            CueStateStream(
                openFileFeature = deck.openFileFeature,
            )
        // If cuesFeatures is empty, the stream is built but bound to nothing. CombinedPlayWishes
        // and SetPlayPositionActions take the whole cuesFeatures collection instead.
        deck.cuesFeatures.forEach { binder.bind(cueStateStream to it) }

        val openfileReset = OpenFileResetActions(deck.openFileFeature)
        // torvaToFeature has three sources: two built from the open file and one from
        // syncBeatFeature.
        binder.bind(openfileReset to deck.torvaToFeature)

        val openfileTorvaTo = OpenFileTorvaToActions(deck.openFileFeature)
        binder.bind(openfileTorvaTo to deck.torvaToFeature)

        val syncbeatActions = SyncBeatActions(common.syncBeatFeature)
        binder.bind(syncbeatActions to deck.torvaToFeature)

        // loopFeature gets five sources in this method. Three of them, PlayLoopNewsSource,
        // PlayPositionLoopMerger and LoopPositionSource, also read loopFeature itself.
        binder.bind(OpenFileNewsSource(deck.openFileFeature) to deck.loopFeature)
        binder.bind(PlayLoopNewsSource(deck.playFeature, deck.loopFeature) to deck.loopFeature)
        binder.bind(OpenFileStateSource(deck.openFileFeature) to deck.loopFeature)

        // eqPeakFeature's only source here is derived from play and scratch.
        val playbackActionSource =
            PlaybackActionSource(
                playFeature = deck.playFeature,
                scratchFeature = deck.scratchFeature,
            )
        binder.bind( playbackActionSource to deck.eqPeakFeature)

        binder.bind(
            PlayPositionLoopMerger(
                setPlayPositionFeature = deck.setPlayPositionFeature,
                torvaToFeature = deck.torvaToFeature,
                getPlayPositionFeature = deck.getPlayPositionFeature,
                loopFeature = deck.loopFeature
            ) to deck.loopFeature
        )

        binder.bind(
            LoopPositionSource(
                getPlayPositionFeature = deck.getPlayPositionFeature,
                loopFeature = deck.loopFeature
            ) to deck.loopFeature
        )

        // fxFeature is fed from the open file and then serves as the input of every effect binding
        // below.
        binder.bind(
            FxWishSource(
                openFileFeature = deck.openFileFeature
            ) to deck.fxFeature
        )


        // Each effect gets a pair of bindings: an EffectFilteredStream keyed by an EffectType, and
        // an EffectStateStream, which takes no EffectType. Each of the eleven EffectType values
        // appears exactly once. Nothing here iterates the enum, so a new value needs its own pair
        // added by hand.
        binder.bind(
            EffectFilteredStream<EchoParams>(
                EffectType.ECHO,
                fxFeature = deck.fxFeature
            ) to deck.echoFeature
        )
        binder.bind(
            EffectStateStream<EchoParams>(
                fxFeature = deck.fxFeature
            ) to deck.echoFeature
        )


        binder.bind(
            EffectFilteredStream<ReverbParams>(
                EffectType.REVERB,
                fxFeature = deck.fxFeature
            ) to deck.reverbFeature
        )
        binder.bind(
            EffectStateStream<ReverbParams>(
                fxFeature = deck.fxFeature
            ) to deck.reverbFeature
        )


        binder.bind(
            EffectFilteredStream<FlangerParams>(
                EffectType.FLANGER,
                fxFeature = deck.fxFeature
            ) to deck.flangerFeature
        )
        binder.bind(
            EffectStateStream<FlangerParams>(
                fxFeature = deck.fxFeature
            ) to deck.flangerFeature
        )


        binder.bind(
            EffectFilteredStream<GateParams>(
                EffectType.GATE,
                fxFeature = deck.fxFeature
            ) to deck.gateFeature
        )
        binder.bind(
            EffectStateStream<GateParams>(
                fxFeature = deck.fxFeature
            ) to deck.gateFeature
        )


        // High and low filter both use FilterParams, and their EffectStateStream instances are
        // built identically. Only the EffectType given to the filtered stream and the target
        // feature tell them apart.
        binder.bind(
            EffectFilteredStream<FilterParams>(
                EffectType.HIGH_FILTER,
                fxFeature = deck.fxFeature
            ) to deck.highFilter
        )
        binder.bind(
            EffectStateStream<FilterParams>(
                fxFeature = deck.fxFeature
            ) to deck.highFilter
        )


        binder.bind(
            EffectFilteredStream<FilterParams>(
                EffectType.LOW_FILTER,
                fxFeature = deck.fxFeature
            ) to deck.lowFilter
        )
        binder.bind(
            EffectStateStream<FilterParams>(
                fxFeature = deck.fxFeature
            ) to deck.lowFilter
        )


        binder.bind(
            EffectFilteredStream<PhaserParams>(
                EffectType.PHASER,
                fxFeature = deck.fxFeature
            ) to deck.phaserFeature
        )
        binder.bind(
            EffectStateStream<PhaserParams>(
                fxFeature = deck.fxFeature
            ) to deck.phaserFeature
        )


        binder.bind(
            EffectFilteredStream<BitcrusherParams>(
                EffectType.BITCRUSHER,
                fxFeature = deck.fxFeature
            ) to deck.bitcrusherFeature
        )
        binder.bind(
            EffectStateStream<BitcrusherParams>(
                fxFeature = deck.fxFeature
            ) to deck.bitcrusherFeature
        )


        binder.bind(
            EffectFilteredStream<RollParams>(
                EffectType.ROLL,
                fxFeature = deck.fxFeature
            ) to deck.rollFeature
        )
        binder.bind(
            EffectStateStream<RollParams>(
                fxFeature = deck.fxFeature
            ) to deck.rollFeature
        )


        // REVERSE uses Unit as its parameter type. The reverseFeature fed here is read by
        // ScratchActionMerger above and by ReverseStream below.
        binder.bind(
            EffectFilteredStream<Unit>(
                EffectType.REVERSE,
                fxFeature = deck.fxFeature
            ) to deck.reverseFeature
        )
        binder.bind(
            EffectStateStream<Unit>(
                fxFeature = deck.fxFeature
            ) to deck.reverseFeature
        )


        binder.bind(
            EffectFilteredStream<WhooshParams>(
                EffectType.WHOOSH,
                fxFeature = deck.fxFeature
            ) to deck.whooshFeature
        )
        binder.bind(
            EffectStateStream<WhooshParams>(
                fxFeature = deck.fxFeature
            ) to deck.whooshFeature
        )

        // playingHistoryFeature is fed from the open file and play state.
        binder.bind(
            PlayingHistoryStateStream(
                openFileFeature = deck.openFileFeature,
                playFeature = deck.playFeature
            ) to deck.playingHistoryFeature
        )

        // Six sources per deck feed the shared syncBeatFeature, each built with deck.player, so
        // both decks' players reach the same target.
        binder.bind(PlayStream(deck.player, deck.playFeature) to common.syncBeatFeature)
        binder.bind(ReverseStream(deck.player, deck.reverseFeature) to common.syncBeatFeature)
        binder.bind(LoopActionSource(deck.player, deck.loopFeature) to common.syncBeatFeature)
        binder.bind(ScratchStream(deck.player, deck.scratchFeature) to common.syncBeatFeature)
        // Reads torvaToFeature, which is itself fed from syncBeatFeature through SyncBeatActions,
        // so syncBeatFeature lies both upstream and downstream of torvaToFeature.
        binder.bind(
            PlayPositionStream(
                deck.player,
                deck.setPlayPositionFeature,
                deck.torvaToFeature
            ) to common.syncBeatFeature
        )
        binder.bind(OpenFileStream(deck.player, deck.openFileFeature) to common.syncBeatFeature)

        binder.bind(
            TorvaToActionSource(
                torvaToFeature = deck.torvaToFeature
            ) to common.trackMixedFeature
        )
    }

}
