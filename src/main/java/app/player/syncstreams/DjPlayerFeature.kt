package app.player.syncstreams

import com.badoo.mvicore.feature.Feature

/**
 * Shared by both decks: holds SyncBeatState and publishes the position moves it has put back on
 * the beat.
 */
interface DjPlayerFeature : Feature<DjPlayerAction, SyncBeatState, DjPlayerAction>
