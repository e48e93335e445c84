/*
 * Store that takes playback rate effects directly and exposes the current rate.
 */
package app.player.rate

import com.badoo.mvicore.element.Store

interface PlaybackRateFeature : Store<
	PlaybackRateEffect,
	PlaybackRateState>
