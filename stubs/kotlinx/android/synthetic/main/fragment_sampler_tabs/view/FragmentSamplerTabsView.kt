// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_sampler_tabs.
package kotlinx.android.synthetic.main.fragment_sampler_tabs.view

import android.view.View
import android.widget.TextView
import dj.mixer.music.pro.sound.effects.R

/**
 * Here a missing id throws at the getter, whereas the plugin's View accessors return null.
 */
val View.btnSamplerNextPage: TextView get() = findViewById<TextView>(R.id.btnSamplerNextPage)!!
val View.btnSamplerPlayA: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayA)!!
val View.btnSamplerPlayB: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayB)!!
val View.btnSamplerPlayC: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayC)!!
val View.btnSamplerPlayD: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayD)!!
val View.btnSamplerPlayE: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayE)!!
val View.btnSamplerPlayF: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayF)!!
val View.btnSamplerPlayG: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayG)!!
val View.btnSamplerPlayH: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayH)!!
val View.btnSamplerPlayI: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayI)!!
val View.btnSamplerPlayJ: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayJ)!!
val View.btnSamplerPlayK: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayK)!!
val View.btnSamplerPlayL: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayL)!!
val View.btnSamplerPlayM: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayM)!!
val View.btnSamplerPlayN: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayN)!!
val View.btnSamplerPlayO: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayO)!!
val View.btnSamplerPlayP: TextView get() = findViewById<TextView>(R.id.btnSamplerPlayP)!!
val View.btnSamplerPrevPage: TextView get() = findViewById<TextView>(R.id.btnSamplerPrevPage)!!
