// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_apps_gallery.
package kotlinx.android.synthetic.main.fragment_apps_gallery

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

/**
 * Each getter finds the view anew on every read and throws when there is no view or id, whereas
 * the plugin's accessors cache lookups and return null.
 */
val Fragment.btnAppsGalleryBeatmaker: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryBeatmaker)!!
val Fragment.btnAppsGalleryClose: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryClose)!!
val Fragment.btnAppsGalleryDrums: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryDrums)!!
val Fragment.btnAppsGalleryLoopmaker: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryLoopmaker)!!
val Fragment.btnAppsGalleryMetronome: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryMetronome)!!
val Fragment.btnAppsGalleryMusicZen: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryMusicZen)!!
val Fragment.btnAppsGalleryPiano: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryPiano)!!
val Fragment.btnAppsGalleryPianoCrush: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryPianoCrush)!!
val Fragment.btnAppsGalleryTuner: ImageView get() = view!!.findViewById<ImageView>(R.id.btnAppsGalleryTuner)!!
val Fragment.btnAppsGalleryViewAll: TextView get() = view!!.findViewById<TextView>(R.id.btnAppsGalleryViewAll)!!
