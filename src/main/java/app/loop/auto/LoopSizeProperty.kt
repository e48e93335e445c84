/*
 * KProperty1 for loopSize, delegated to the property reference, which the fragment watches.
 */
package app.loop.auto

import app.loop.LoopSize
import kotlin.reflect.KProperty1

object LoopSizeProperty : KProperty1<LoopAutoViewModel, LoopSize?> by LoopAutoViewModel::loopSize
