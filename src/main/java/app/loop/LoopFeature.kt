/*
 * Declares the loop feature as an MVICore Feature taking LoopAction, holding LoopState and
 * emitting no news.
 */
package app.loop

import com.badoo.mvicore.feature.Feature

interface LoopFeature : Feature<LoopAction, LoopState, Nothing>
