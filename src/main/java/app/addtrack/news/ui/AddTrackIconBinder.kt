/*
 * Loads the add-track button image from a nullable byte array or a fallback Int, then applies a
 * transform chain and a controller-specific error drawable, and delivers the result into a
 * CornerImageTarget.
 */
package app.addtrack.news.ui

import android.widget.ImageView
import app.media.art.OverlayTransformation
import app.track.model2.MixerSource
import dj.mixer.music.pro.sound.effects.R
import s.g.a.l.w.c.x_2

class AddTrackIconBinder(
        private val owner: AddTrackFragment
) : ((Pair<ByteArray?, Int>) -> Unit) {
    override fun invoke(data: Pair<ByteArray?, Int>) {
        // The !! throws if the fragment has no view or no btnAddTrack, so this must only run while
        // the view exists.
        val addTrackView = owner.view?.findViewById<ImageView>(R.id.btnAddTrack)!!

        val errorDrawable = u.j.c.a_2.getDrawable(owner.requireContext(),
                when (owner.bindings2) {
                    MixerSource.ControllerSource.ControllerA -> R.drawable.ic_add_track_note_a_2
                    MixerSource.ControllerSource.ControllerB -> R.drawable.ic_add_track_note_b_2
                })!!

        // Any non-null byte array wins; for example, (null, 5) loads 5.
        s.g.a.c.with(addTrackView).load(data.first ?: data.second)
                .transform(s.g.a.l.w.c.i(), x_2(owner.cornerRadius.toInt()), OverlayTransformation(owner.requireContext(), R.drawable.ic_track_note_2))
                .error(errorDrawable)
                .into(CornerImageTarget(owner, addTrackView))
    }
}
