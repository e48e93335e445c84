/*
 * A hint view that a touch dismisses: any down, move or extra pointer-down while a hint shows
 * clears it and fires onHintHiddenWithTouch.
 */
package com.dradario.djit.views.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class SuggestionView constructor(context: Context, attrs: AttributeSet?) : BaseHintView(context, attrs) {

    var onHintHiddenWithTouch: (() -> Unit)? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (currentHint != null) {
                    clearHint()
                    onHintHiddenWithTouch?.invoke()
                }
                // Returning false on every event leaves the touch for the views below, so the same
                // tap both dismisses the hint and reaches them.
                return false
            }
            else -> {
                return false
            }
        }
    }
}
