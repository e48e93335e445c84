/*
 * Default enable check for TouchPressHandler that accepts every touch event.
 */
package app.ui

import android.view.MotionEvent

val DefaultIsEnabled: (MotionEvent) -> Boolean = { true }
