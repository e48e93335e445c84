/*
 * Contract of the playback feature: it takes PlaybackAction, exposes TidalPlaybackState and
 * publishes no news.
 */
package app.tidal.playback

import com.badoo.mvicore.feature.Feature

interface PlaybackFeature : Feature<PlaybackAction, TidalPlaybackState, Unit>
