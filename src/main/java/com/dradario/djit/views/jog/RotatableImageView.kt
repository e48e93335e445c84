/*
 * An image view that keeps an angle in radians, wrapped by one turn into [0, 2π), and draws its
 * image rotated by that angle about its pivot. It redraws whenever the angle is set.
 */
package com.dradario.djit.views.jog

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RotatableImageView(context: Context, attrs: AttributeSet?) :
    AppCompatImageView(context, attrs, 0) {

    // Rotation in radians, kept within [0, 2π)
    var imageRotation = 0f
        set(value) {
            field = when {
                value < 0.0f -> value + 6.2831855f
                value >= 6.2831855f -> value - 6.2831855f
                else -> value
            }
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // Radians are converted to degrees for Canvas.rotate. Save and restore confine the
        // rotation to this image.
        canvas.rotate(imageRotation * 180.0f / 3.1415927f, pivotX, pivotY)
        super.onDraw(canvas)
        canvas.restore()
    }
}
