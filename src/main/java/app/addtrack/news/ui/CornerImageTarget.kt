/*
 * Receives drawables for the add-track button and wraps each one in the fragment's rounded ripple
 * before showing it.
 */
package app.addtrack.news.ui

import android.graphics.drawable.Drawable
import android.widget.ImageView
import s.g.a.p.j.d
import s.g.a.p.k.b

class CornerImageTarget(
    private val fragment: AddTrackFragment,
    view: ImageView
) : d<ImageView>(view) {

    override fun onResourceReady(resource: Drawable, transition: b?) {
        val drawable = resource as Drawable
        (view as ImageView).setImageDrawable(fragment.createRippleDrawable(drawable))
    }

    /**
     * A null placeholder clears the image instead of being wrapped; failed loads take this same
     * path.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        (view as ImageView).setImageDrawable(
            placeholder?.let { fragment.createRippleDrawable(it) }
        )
    }

    /**
     * The error drawable is wrapped like a placeholder.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) = onResourceCleared(errorDrawable)
}
