package app.rateus

import android.view.View

/**
 * The view takes every touch on it, so views below an overlay screen get no clicks through it.
 */
fun View.preventClickOnBelow() {
    isClickable = true
    isFocusable = true
}
