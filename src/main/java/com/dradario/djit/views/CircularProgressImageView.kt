/*
 * Image view that shows an indeterminate circular spinner while it is activated and restores the
 * last image set through setImageDrawable when deactivated. The spinner is started and stopped
 * along with activation and with window attach and detach.
 */
package com.dradario.djit.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.appsflyer.R
import com.facebook.login.t_2

class CircularProgressImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs, 0) {

    val spinner: CircularProgressDrawable = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(t_2.z(context, R.attr.colorAccent))
    }

    /**
     * The last image passed to setImageDrawable, kept so that deactivation can restore it.
     */
    private var drawable: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isActivated) {
            spinner.start()
        }
    }

    override fun onDetachedFromWindow() {
        if (isActivated) {
            spinner.stop()
        }

        super.onDetachedFromWindow()
    }

    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        if (activated) {
            super.setImageDrawable(spinner)
            spinner.start()
        } else {
            super.setImageDrawable(drawable)
            spinner.stop()
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        this.drawable = drawable
        // While the view is activated the spinner stays on screen; the new image appears only
        // after deactivation.
        if (!isActivated) super.setImageDrawable(drawable)
    }
}
