/*
 * Applies an AlbumArtViewModel to the jog screen of its JogFragment. An opened state loads the art
 * twice, blurred and overlaid onto the jog wheel and plain into the centre image, then hides the
 * spinner. Any other state shows the spinner and resets both images. Every view lookup uses !!, so
 * the fragment's view must exist.
 */
package app.deck.player

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.track.model2.MixerSource
import com.bumptech.glide.Glide
import com.facebook.login.t_2
import com.dradario.djit.views.jog.JogView
import dj.mixer.music.pro.sound.effects.R

class UpdateJogArt(private val fragment: JogFragment) : (AlbumArtViewModel) -> Unit {
    override fun invoke(state: AlbumArtViewModel) {
        if (state.opened) {
            state.albumArt.let {
                // Uses the pair's first element, or the second when the first is null.
                val source = it.first ?: it.second
                // If loading the art fails, the error request draws a theme accent colour through
                // the same blur and overlay, so the wheel keeps its texture.
                JogFragment.applyBlurTransform(
                    fragment,
                    Glide.with(fragment)
                        .load(source)
                        .error(
                            JogFragment.applyBlurTransform(
                                fragment,
                                Glide.with(fragment)
                                    .load(
                                        ColorDrawable(
                                            t_2.z(fragment.requireThemedContext(), R.attr.colorAccentSuperTranslucent)
                                        )
                                    )
                            )
                        )
                )
                    .into(fragment.view?.findViewById<ImageView>(R.id.jvJog)!!)
                // The placeholder follows the same A-side test as the fragment's layout choice.
                Glide.with(fragment)
                    .load(source)
                    .placeholder(
                        if (fragment.player.let { it == MixerSource.ControllerSource.ControllerA || it == MixerSource.AcademySource.AcademyA }) {
                            R.drawable.ic_track_no_image_a
                        } else R.drawable.ic_track_no_image_b
                    )
                    .into(fragment.view?.findViewById<ImageView>(R.id.ivJogImage)!!)
                fragment.view?.findViewById<View>(R.id.ivJogSpinner)!!.visibility = View.GONE
            }
        } else {
            fragment.view?.findViewById<View>(R.id.ivJogSpinner)!!.visibility = View.VISIBLE
            fragment.view?.findViewById<JogView>(R.id.jvJog)!!.setImageResource(R.drawable.ic_jog_lines)
            fragment.view?.findViewById<ImageView>(R.id.ivJogImage)!!.setImageDrawable(null)
        }
    }
}
