// Stands in for the view properties that the Kotlin Android Extensions plugin made for layout fragment_reset_password.
package kotlinx.android.synthetic.main.fragment_reset_password

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import dj.mixer.music.pro.sound.effects.R

/**
 * Each read looks the view up afresh and throws on a missing view or id, where the plugin returns
 * null.
 */
val Fragment.clResetPasswordRoot: FrameLayout get() = view!!.findViewById<FrameLayout>(R.id.clResetPasswordRoot)!!
val Fragment.etResetPasswordEmail: AppCompatEditText get() = view!!.findViewById<AppCompatEditText>(R.id.etResetPasswordEmail)!!
val Fragment.ivResetPasswordBack: ImageView get() = view!!.findViewById<ImageView>(R.id.ivResetPasswordBack)!!
val Fragment.tvResetPasswordBtn: TextView get() = view!!.findViewById<TextView>(R.id.tvResetPasswordBtn)!!
val Fragment.tvResetPasswordEmailError: TextView get() = view!!.findViewById<TextView>(R.id.tvResetPasswordEmailError)!!
