// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_sampler.
package kotlinx.android.synthetic.main.fragment_sampler

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradario.djit.views.seekbar.VolumeSeekBar
import dj.mixer.music.pro.sound.effects.R

/**
 * Each getter looks the view up again on every read, and view!! throws while the fragment has no
 * view, before onCreateView or after onDestroyView.
 */
val Fragment.btnSampler: TextView get() = view!!.findViewById<TextView>(R.id.btnSampler)!!
val Fragment.btnSamplerPack: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.btnSamplerPack)!!
val Fragment.ivSamplerPack: ImageView get() = view!!.findViewById<ImageView>(R.id.ivSamplerPack)!!
/**
 * If the inflated layout lacks this id, findViewById returns null and the trailing !! throws a
 * NullPointerException.
 */
val Fragment.rvSamplerPacks: RecyclerView get() = view!!.findViewById<RecyclerView>(R.id.rvSamplerPacks)!!
val Fragment.sbSamplerVolume: VolumeSeekBar get() = view!!.findViewById<VolumeSeekBar>(R.id.sbSamplerVolume)!!
