/*
 * MVICore feature that takes play wishes, holds PlayState and publishes PlayNews.
 */
package app.player.play

import com.badoo.mvicore.feature.Feature

interface PlayFeature : Feature<PlayWish, PlayState, PlayNews>
